/*
 * Dagger factory that produces a fresh DashboardSubscriptionInteractorImpl on every get(), backed
 * by the ReadPrefs the provider returns.
 */
package com.ellenix.biblemania.domain.subscription.dashboard;

import com.ellenix.biblemania.domain.prefs.read.ReadPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardSubscriptionInteractorFactory implements Factory<DashboardSubscriptionInteractorImpl> {
    private final Provider<ReadPrefs> localStoreProvider;

    public DashboardSubscriptionInteractorFactory(Provider<ReadPrefs> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public DashboardSubscriptionInteractorImpl get() {
        // Each new instance blocks in its constructor while it reads the stored flags, so calling
        // get() performs those reads synchronously on the calling thread.
        return new DashboardSubscriptionInteractorImpl(this.localStoreProvider.get());
    }

    public static DashboardSubscriptionInteractorFactory create(Provider<ReadPrefs> localStoreProvider) {
        return new DashboardSubscriptionInteractorFactory(localStoreProvider);
    }
}
