/*
 * Declares subscribe and unsubscribe as Completables, plus a synchronous check of whether a
 * subscription is pending.
 */
package com.ellenix.biblemania.domain.subscription.dashboard;

import com.ellenix.biblemania.domain.subscription.base.SubscriptionBase;

import io.reactivex.Completable;

public interface DashboardSubscriptionInteractor extends SubscriptionBase {
    Completable subscribe();

    Completable unsubscribe();

    boolean isSubscriptionPending();
}
