/*
 * Supplies DeeplinksApi by fetching an ApiClient from its provider on each get() and having
 * NetworkModule.createDeeplinksApi build the service from it.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.DeeplinksApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeeplinksApiProvider implements Factory<DeeplinksApi> {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DeeplinksApiProvider(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DeeplinksApi get() {
    return provideDeeplinksApi(module, apiClientProvider.get());
  }

  public static DeeplinksApiProvider create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DeeplinksApiProvider(module, apiClientProvider);
  }

  public static DeeplinksApi provideDeeplinksApi(NetworkModule instance, ApiClient apiClient) {
    // The service inherits the client's interceptors, base URL and call adapter; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createDeeplinksApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
