package com.ellenix.biblemania.domain.subscription.dashboard;

import com.ellenix.biblemania.domain.data.subscription.dashboard.DashboardSubscriptionLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new interactor, whose constructor reads the stored flags again.
 */
public final class DashboardSubscriptionInteractorFactory implements Factory<DashboardSubscriptionInteractorImpl> {
    private final Provider<DashboardSubscriptionLocalStore> localStoreProvider;

    public DashboardSubscriptionInteractorFactory(Provider<DashboardSubscriptionLocalStore> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public DashboardSubscriptionInteractorImpl get() {
        return new DashboardSubscriptionInteractorImpl(this.localStoreProvider.get());
    }

    public static DashboardSubscriptionInteractorFactory create(Provider<DashboardSubscriptionLocalStore> localStoreProvider) {
        return new DashboardSubscriptionInteractorFactory(localStoreProvider);
    }
}
