/*
 * Dagger factory that assembles a PurchasesRepository from four providers: the purchases API, the
 * subscriptions API, the mapper and the error mapper. The static create() is equivalent to the
 * constructor, and both only store the providers. Each get() call asks every provider once and
 * passes the results to a new repository. Whether the APIs or mappers are shared across
 * repositories is therefore decided by the providers, not here.
 */
package com.ellenix.biblemania.backend.data.purchase;

import com.ellenix.biblemania.backend.api.PurchasesApi;
import com.ellenix.biblemania.backend.api.SubscriptionsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasesRepositoryFactory implements Factory<PurchasesRepository> {

    /**
     * Providers are stored rather than resolved at construction, so dependencies are fetched only
     * when get() is called.
     */
    private final Provider<PurchasesApi> purchasesApiProvider;
    private final Provider<SubscriptionsApi> subscriptionsApiProvider;
    private final Provider<PurchasesMapper> purchasesMapperProvider;
    private final Provider<PurchasesErrorMapper> purchasesErrorMapperProvider;

    public PurchasesRepositoryFactory(Provider<PurchasesApi> purchasesApiProvider,
                                      Provider<SubscriptionsApi> subscriptionsApiProvider,
                                      Provider<PurchasesMapper> purchasesMapperProvider,
                                      Provider<PurchasesErrorMapper> purchasesErrorMapperProvider) {
        this.purchasesApiProvider = purchasesApiProvider;
        this.subscriptionsApiProvider = subscriptionsApiProvider;
        this.purchasesMapperProvider = purchasesMapperProvider;
        this.purchasesErrorMapperProvider = purchasesErrorMapperProvider;
    }

    public static PurchasesRepositoryFactory create(Provider<PurchasesApi> purchasesApiProvider,
                                                    Provider<SubscriptionsApi> subscriptionsApiProvider,
                                                    Provider<PurchasesMapper> purchasesMapperProvider,
                                                    Provider<PurchasesErrorMapper> purchasesErrorMapperProvider) {
        return new PurchasesRepositoryFactory(
                purchasesApiProvider,
                subscriptionsApiProvider,
                purchasesMapperProvider,
                purchasesErrorMapperProvider
        );
    }

    @Override
    public PurchasesRepository get() {
        // Provider results go in constructor order, and a null from any provider makes the
        // repository constructor throw.
        return new PurchasesRepository(
                purchasesApiProvider.get(),
                subscriptionsApiProvider.get(),
                purchasesMapperProvider.get(),
                purchasesErrorMapperProvider.get()
        );
    }
}
