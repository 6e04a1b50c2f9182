/*
 * Supplies AuthenticationApi by fetching an ApiClient from its provider on each get() and passing
 * it to NetworkModule.createAuthenticationApiFromClient. That module method only delegates to
 * createAuthenticationApi, so the service matches the one AuthenticationApiProvider yields from
 * the same client.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthenticationApiFromClientProvider implements Factory<AuthenticationApi> {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public AuthenticationApiFromClientProvider(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAuthenticationApiFromClient(module, apiClientProvider.get());
  }

  public static AuthenticationApiFromClientProvider create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new AuthenticationApiFromClientProvider(module, apiClientProvider);
  }

  public static AuthenticationApi provideAuthenticationApiFromClient(NetworkModule instance,
      ApiClient apiClient) {
    // A null service from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createAuthenticationApiFromClient(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
