/*
 * Supplies an ApiMarker, the value NetworkModule.createLeaderboardApi returns for a given
 * ApiClient. Each get() looks up the ApiClient provider again and calls the module again; nothing
 * is cached here.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.ApiMarker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidePlanRepositoryFactory implements Factory<ApiMarker> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvidePlanRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public ApiMarker get() {
        return providePlanRepository(module, providerProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same two arguments.
     */
    public static ProvidePlanRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvidePlanRepositoryFactory(module, providerProvider);
    }

    public static ApiMarker providePlanRepository(NetworkModule instance, ApiClient provider) {
        // The module result is returned with the declared type ApiMarker, and a null one throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.createLeaderboardApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
