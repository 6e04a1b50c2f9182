/*
 * Declares reading and writing a stored boolean game subscription, subscribe and unsubscribe
 * Completables, and a synchronous pending check.
 */
package com.ellenix.biblemania.domain.subscription.game;

import com.ellenix.biblemania.domain.subscription.base.SubscriptionBase;

import io.reactivex.Single;
import io.reactivex.Completable;

public interface GameSubscriptionInteractor extends SubscriptionBase {
    Completable setGameSubscription(boolean subscription);

    Single<Boolean> observeGameSubscription();

    Completable subscribe();

    Completable unsubscribe();

    boolean isSubscriptionPending();
}
