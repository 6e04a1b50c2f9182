/*
 * Supplies a UserApi by calling NetworkModule.createUserApi with an ApiClient obtained from the
 * held provider. get() performs the provider lookup and the module call on every invocation.
 * provideProgressRepository offers the same null-checked module call to a caller that already has
 * the ApiClient.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideProgressRepositoryFactory implements Factory<UserApi> {
    private final NetworkModule module;

    private final Provider<ApiClient> providerProvider;

    public ProvideProgressRepositoryFactory(NetworkModule module, Provider<ApiClient> providerProvider) {
        this.module = module;
        this.providerProvider = providerProvider;
    }

    @Override
    public UserApi get() {
        // The provider lookup comes first, so a failure resolving the ApiClient stops before
        // createUserApi runs.
        return provideProgressRepository(module, providerProvider.get());
    }

    public static ProvideProgressRepositoryFactory create(NetworkModule module, Provider<ApiClient> providerProvider) {
        return new ProvideProgressRepositoryFactory(module, providerProvider);
    }

    public static UserApi provideProgressRepository(NetworkModule instance,
                                                    ApiClient provider) {
        return Preconditions.checkNotNull(instance.createUserApi(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
