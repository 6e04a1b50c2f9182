/*
 * Supplies BonusGamesApi by fetching an ApiClient from its provider on each get() and having
 * NetworkModule.createBonusGamesApi build the service from it.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.BonusGamesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BonusGamesApiProvider implements Factory<BonusGamesApi> {
  private final NetworkModule module;

  private final Provider<ApiClient> apiClientProvider;

  public BonusGamesApiProvider(NetworkModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BonusGamesApi get() {
    return provideBonusGamesApi(module, apiClientProvider.get());
  }

  public static BonusGamesApiProvider create(NetworkModule module,
      Provider<ApiClient> apiClientProvider) {
    return new BonusGamesApiProvider(module, apiClientProvider);
  }

  public static BonusGamesApi provideBonusGamesApi(NetworkModule instance, ApiClient apiClient) {
    // The service inherits the client's interceptors, base URL and call adapter; a null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createBonusGamesApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
