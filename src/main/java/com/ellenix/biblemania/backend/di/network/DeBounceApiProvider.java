/*
 * Supplies DeBounceApi by fetching a DeBounceApiClient from its provider on each get() and having
 * NetworkModule.createDeBounceApi build the service from it. The service therefore uses that
 * client's fixed external base URL and call adapter rather than the game server settings.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.repository.debounce.DeBounceApi;
import com.ellenix.biblemania.backend.external.debounce.DeBounceApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeBounceApiProvider implements Factory<DeBounceApi> {
  private final NetworkModule module;

  private final Provider<DeBounceApiClient> debounceApiClientProvider;

  public DeBounceApiProvider(NetworkModule module,
      Provider<DeBounceApiClient> debounceApiClientProvider) {
    this.module = module;
    this.debounceApiClientProvider = debounceApiClientProvider;
  }

  @Override
  public DeBounceApi get() {
    return provideDeBounceApi(module, debounceApiClientProvider.get());
  }

  public static DeBounceApiProvider create(NetworkModule module,
      Provider<DeBounceApiClient> debounceApiClientProvider) {
    return new DeBounceApiProvider(module, debounceApiClientProvider);
  }

  public static DeBounceApi provideDeBounceApi(NetworkModule instance,
      DeBounceApiClient debounceApiClient) {
    // A null service from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createDeBounceApi(debounceApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
