/*
 * Caches unsubscribed and subscribed flags that are read from WritePrefs at construction.
 * subscribe and unsubscribe update these flags and return the matching store writes.
 * setGameSubscription and observeGameSubscription go straight to the store with no caching.
 * isSubscriptionPending combines only the cached flags.
 */
package com.ellenix.biblemania.domain.subscription.game;

import com.ellenix.biblemania.domain.prefs.write.WritePrefs;

import io.reactivex.Single;
import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class GameSubscriptionInteractorImpl implements GameSubscriptionInteractor {
    private final WritePrefs gameSubscriptionLocalStore;
    private boolean unsubscribed;
    private boolean subscribed;

    public GameSubscriptionInteractorImpl(WritePrefs gameSubscriptionLocalStore) {
        Intrinsics.checkParameterIsNotNull(gameSubscriptionLocalStore, "gameSubscriptionLocalStore");
        this.gameSubscriptionLocalStore = gameSubscriptionLocalStore;

        // The stored game subscription is read here but its value is not kept.
        this.observeGameSubscription().blockingGet();
        // Each read blocks the constructing thread until the store answers, and a null result
        // becomes false.
        Boolean isUnsubscribed = this.observeUnsubscribed().blockingGet();
        this.unsubscribed = isUnsubscribed != null ? isUnsubscribed : false;
        Boolean isSubscribed = this.observeSubscribed().blockingGet();
        this.subscribed = isSubscribed != null ? isSubscribed : false;

    }

    @Override
    public Completable setGameSubscription(boolean subscription) {
        // Writes the given boolean through saveRated; the cached flags are left unchanged.
        return this.gameSubscriptionLocalStore.saveRated(subscription);
    }

    public Single<Boolean> observeUnsubscribed() {
        return this.gameSubscriptionLocalStore.observeCleared();
    }

    @Override
    public Single<Boolean> observeGameSubscription() {
        return this.gameSubscriptionLocalStore.observeSaved();
    }

    @Override
    public Completable subscribe() {
        // The cached flag changes when this is called, before the returned Completable is
        // subscribed to or completes.
        this.subscribed = true;
        return this.gameSubscriptionLocalStore.clearRated();
    }

    @Override
    public Completable unsubscribe() {
        this.unsubscribed = true;
        return this.gameSubscriptionLocalStore.clearDismissed();
    }

    @Override
    public boolean isSubscriptionPending() {
        // Example: after unsubscribe() alone this returns true; calling subscribe() as well makes
        // it false for the rest of this instance's life.
        return this.unsubscribed && !subscribed;
    }

    public Single<Boolean> observeSubscribed() {
        // Provides the starting value of subscribed, read in the constructor through
        // observeDismissedState.
        return this.gameSubscriptionLocalStore.observeDismissedState();
    }

}
