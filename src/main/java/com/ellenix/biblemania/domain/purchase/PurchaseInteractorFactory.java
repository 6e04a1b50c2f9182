package com.ellenix.biblemania.domain.purchase;

import com.ellenix.biblemania.domain.data.purchase.PurchaseRemoteStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new interactor from the store the provider returns at that moment. No
 * instance is cached here.
 */
public final class PurchaseInteractorFactory implements Factory<PurchaseInteractorImpl> {
    private final Provider<PurchaseRemoteStore> purchaseRemoteStoreProvider;

    public PurchaseInteractorFactory(Provider<PurchaseRemoteStore> purchaseRemoteStoreProvider) {
        this.purchaseRemoteStoreProvider = purchaseRemoteStoreProvider;
    }

    @Override
    public PurchaseInteractorImpl get() {
        return new PurchaseInteractorImpl(this.purchaseRemoteStoreProvider.get());
    }

    /**
     * Static equivalent of the constructor.
     */
    public static PurchaseInteractorFactory create(Provider<PurchaseRemoteStore> purchaseRemoteStoreProvider) {
        return new PurchaseInteractorFactory(purchaseRemoteStoreProvider);
    }
}
