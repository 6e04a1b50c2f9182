/*
 * Supplies a DevotionApi to the Dagger graph by resolving an ApiClient from its provider and
 * passing it to NetworkModule.createDevotionApi. get() does this on every call and keeps no result
 * of its own. The static provideBookRepository can be called directly with an ApiClient that is
 * already resolved.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.DevotionApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideBookRepositoryFactory implements Factory<DevotionApi> {
    private final NetworkModule module;

    /**
     * The ApiClient is looked up inside get(), not in the constructor.
     */
    private final Provider<ApiClient> providerProvider;

    public ProvideBookRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public DevotionApi get() {
        return provideBookRepository(module, providerProvider.get());
    }

    public static ProvideBookRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideBookRepositoryFactory(module, providerProvider);
    }

    public static DevotionApi provideBookRepository(NetworkModule instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.createDevotionApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
