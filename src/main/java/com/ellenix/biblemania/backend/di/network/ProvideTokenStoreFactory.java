/*
 * Every get() resolves an ApiClient from the held provider and hands it, with the module, to
 * provideTokenStore. That method returns the module's createPurchasesApi result after a null
 * check. Nothing is stored between calls, so each get() runs createPurchasesApi again.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.PurchasesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the PurchasesApi built by NetworkModule.createPurchasesApi from an
 * ApiClient.
 */
public final class ProvideTokenStoreFactory implements Factory<PurchasesApi> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvideTokenStoreFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public PurchasesApi get() {
        // The ApiClient is resolved before the module method runs, and a failure from its provider
        // propagates out of get() unchanged.
        return provideTokenStore(module, providerProvider.get());
    }

    public static ProvideTokenStoreFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideTokenStoreFactory(module, providerProvider);
    }

    public static PurchasesApi provideTokenStore(NetworkModule instance,
                                                ApiClient provider) {
        return Preconditions.checkNotNull(instance.createPurchasesApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
