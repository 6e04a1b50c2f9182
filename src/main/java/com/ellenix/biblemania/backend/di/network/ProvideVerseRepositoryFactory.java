/*
 * Supplies a GameApi by resolving an ApiClient from its provider and passing it to
 * NetworkModule.createGameApi; get() repeats both steps on every call without caching.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.GameApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideVerseRepositoryFactory implements Factory<GameApi> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvideVerseRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public GameApi get() {
        return provideVerseRepository(module, providerProvider.get());
    }

    public static ProvideVerseRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        // Equivalent to the constructor with the same arguments.
        return new ProvideVerseRepositoryFactory(module, providerProvider);
    }

    public static GameApi provideVerseRepository(NetworkModule instance, ApiClient provider) {
        // Any null from createGameApi throws NullPointerException with this message, so get()
        // either returns a non-null GameApi or fails.
        return Preconditions.checkNotNull(instance.createGameApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
