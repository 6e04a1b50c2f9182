/*
 * Keeps two in-memory flags, subscribed and unsubscribed, that are loaded from ReadPrefs at
 * construction. subscribe and unsubscribe set these flags and return the matching store writes.
 * isSubscriptionPending reads only the cached flags, so it answers without touching storage.
 */
package com.ellenix.biblemania.domain.subscription.dashboard;

import com.ellenix.biblemania.domain.prefs.read.ReadPrefs;

import io.reactivex.Single;
import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardSubscriptionInteractorImpl implements DashboardSubscriptionInteractor {
    /**
     * Cached copy of the stored rated state; nothing in this class sets it back to false.
     */
    private boolean subscribed;
    private boolean unsubscribed;
    private final ReadPrefs dashboardSubscriptionLocalStore;

    public DashboardSubscriptionInteractorImpl(ReadPrefs dashboardSubscriptionLocalStore) {
        Intrinsics.checkParameterIsNotNull(dashboardSubscriptionLocalStore, "dashboardSubscriptionLocalStore");
        this.dashboardSubscriptionLocalStore = dashboardSubscriptionLocalStore;
        // blockingGet waits for the store, so construction blocks the calling thread; a null
        // result counts as false.
        Boolean isSubscribed = this.observeSubscribed().blockingGet();
        this.subscribed = isSubscribed != null ? isSubscribed : false;
        Boolean isUnsubscribed = this.observeUnsubscribed().blockingGet();
        this.unsubscribed = isUnsubscribed != null ? isUnsubscribed : false;
    }

    @Override
    public Completable subscribe() {
        this.subscribed = true;
        // The flag is set before the returned Completable runs, so the cached state changes even
        // if the write later fails or is never subscribed to.
        return this.dashboardSubscriptionLocalStore.markRated();
    }

    @Override
    public Completable unsubscribe() {
        this.unsubscribed = true;
        return this.dashboardSubscriptionLocalStore.markDismissed();
    }

    public Single<Boolean> observeSubscribed() {
        return this.dashboardSubscriptionLocalStore.observeRated();
    }

    public Single<Boolean> observeUnsubscribed() {
        return this.dashboardSubscriptionLocalStore.observeDismissed();
    }

    @Override
    public boolean isSubscriptionPending() {
        // True only after an unsubscribe with no subscribe. For example, unsubscribed=true and
        // subscribed=false gives true, while both true gives false.
        return this.unsubscribed && !subscribed;
    }

}
