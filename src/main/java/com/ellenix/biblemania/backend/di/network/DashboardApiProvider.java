/*
 * Supplies DashboardApi by fetching an ApiClient from its provider on each get() and having
 * NetworkModule.createDashboardApi build the service from it.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.DashboardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardApiProvider implements Factory<DashboardApi> {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public DashboardApiProvider(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DashboardApi get() {
    return provideDashboardApi(module, apiClientProvider.get());
  }

  public static DashboardApiProvider create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new DashboardApiProvider(module, apiClientProvider);
  }

  public static DashboardApi provideDashboardApi(NetworkModule instance, ApiClient apiClient) {
    // The service uses the given client's setup, and a null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createDashboardApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
