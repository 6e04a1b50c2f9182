/*
 * get() resolves the ApiClient through the provider and delegates to the static
 * provideSettingsStore, which calls createSharesApi and rejects null. The static create mirrors
 * the constructor. The static method also works without a factory instance when an ApiClient is
 * already available.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.SharesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory that supplies the SharesApi built by NetworkModule.createSharesApi from an
 * ApiClient.
 */
public final class ProvideSettingsStoreFactory implements Factory<SharesApi> {
    private final NetworkModule module;

    /**
     * Looked up only inside get(), so each get() performs a new ApiClient lookup.
     */
    private final Provider<ApiClient> providerProvider;

    public ProvideSettingsStoreFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public SharesApi get() {
        return provideSettingsStore(module, providerProvider.get());
    }

    public static ProvideSettingsStoreFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideSettingsStoreFactory(module, providerProvider);
    }

    public static SharesApi provideSettingsStore(NetworkModule instance,
                                                ApiClient provider) {
        return Preconditions.checkNotNull(instance.createSharesApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
