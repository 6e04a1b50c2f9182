/*
 * Each get() pulls an ApiClient from the held provider and passes it, with the module, to
 * provideReadingRepository, which wraps createLevelsApi in a null check. The factory keeps no
 * instance of its own, so repeated get() calls each invoke createLevelsApi.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.LevelsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the LevelsApi built by NetworkModule.createLevelsApi from an
 * ApiClient.
 */
public final class ProvideReadingRepositoryFactory implements Factory<LevelsApi> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvideReadingRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public LevelsApi get() {
        return provideReadingRepository(module, providerProvider.get());
    }

    public static ProvideReadingRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideReadingRepositoryFactory(module, providerProvider);
    }

    public static LevelsApi provideReadingRepository(NetworkModule instance,
                                                    ApiClient provider) {
        // A null LevelsApi from the module throws NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(instance.createLevelsApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
