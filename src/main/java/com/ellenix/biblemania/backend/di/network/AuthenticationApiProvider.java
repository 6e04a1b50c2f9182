/*
 * Supplies AuthenticationApi by taking an ApiClient from its provider on each get() and having
 * NetworkModule.createAuthenticationApi build the service from it.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationApiProvider implements Factory<AuthenticationApi> {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AuthenticationApiProvider(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAuthenticationApi(module, apiClientProvider.get());
  }

  public static AuthenticationApiProvider create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AuthenticationApiProvider(module, apiClientProvider);
  }

  public static AuthenticationApi provideAuthenticationApi(NetworkModule instance, ApiClient apiClient) {
    // The service uses that client's interceptors, base URL and call adapter, and a null result is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createAuthenticationApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
