/*
 * Supplies a LivesApi by resolving an ApiClient from its provider and passing it to
 * NetworkModule.createLivesApi. get() repeats both steps on every call, while the static
 * provideNoteRepository accepts an ApiClient already in hand.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.LivesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideNoteRepositoryFactory implements Factory<LivesApi> {
    private final NetworkModule module;

    /**
     * Held as a Provider so the ApiClient is looked up only when get() runs, not when the factory
     * is built.
     */
    private final Provider<ApiClient> providerProvider;

    public ProvideNoteRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public LivesApi get() {
        return provideNoteRepository(module, providerProvider.get());
    }

    public static ProvideNoteRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideNoteRepositoryFactory(module, providerProvider);
    }

    public static LivesApi provideNoteRepository(NetworkModule instance,
                                                 ApiClient provider) {
        return Preconditions.checkNotNull(instance.createLivesApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
