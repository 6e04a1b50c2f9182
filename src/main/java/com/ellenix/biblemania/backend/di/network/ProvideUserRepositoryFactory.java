/*
 * get() fetches an ApiClient from the held provider and delegates to provideUserRepository, which
 * calls createSubscriptionsApi and throws NullPointerException if the module returns null. The
 * factory caches nothing, so each get() returns whatever the module produces for that call. create
 * and the constructor build equivalent factories.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.SubscriptionsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the SubscriptionsApi built by NetworkModule.createSubscriptionsApi
 * from an ApiClient.
 */
public final class ProvideUserRepositoryFactory implements Factory<SubscriptionsApi> {
    private final NetworkModule module;

    /**
     * Kept as a Provider rather than an ApiClient, so no lookup happens until get() runs.
     */
    private final Provider<ApiClient> providerProvider;

    public ProvideUserRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public SubscriptionsApi get() {
        return provideUserRepository(module, providerProvider.get());
    }

    public static ProvideUserRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideUserRepositoryFactory(module, providerProvider);
    }

    public static SubscriptionsApi provideUserRepository(NetworkModule instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.createSubscriptionsApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
