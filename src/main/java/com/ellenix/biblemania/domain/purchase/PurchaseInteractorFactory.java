/*
 * Dagger factory that builds a new PurchaseInteractorImpl on each get() call, taking the
 * GameRepository from the provider at that moment rather than when the factory is created.
 */
package com.ellenix.biblemania.domain.purchase;

import com.ellenix.biblemania.domain.games.GameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchaseInteractorFactory implements Factory<PurchaseInteractorImpl> {
    private final Provider<GameRepository> purchaseRemoteStoreProvider;

    public PurchaseInteractorFactory(Provider<GameRepository> purchaseRemoteStoreProvider) {
        this.purchaseRemoteStoreProvider = purchaseRemoteStoreProvider;
    }

    @Override
    public PurchaseInteractorImpl get() {
        // The provider is asked on every call, so whether instances share one repository depends
        // on that provider's scope.
        return new PurchaseInteractorImpl(this.purchaseRemoteStoreProvider.get());
    }

    public static PurchaseInteractorFactory create(Provider<GameRepository> purchaseRemoteStoreProvider) {
        return new PurchaseInteractorFactory(purchaseRemoteStoreProvider);
    }
}
