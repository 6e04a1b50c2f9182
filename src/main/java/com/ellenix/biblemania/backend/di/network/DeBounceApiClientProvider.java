/*
 * Supplies DeBounceApiClient by fetching an ErrorCallAdapterFactory and an HttpLoggingInterceptor
 * from their providers on each get() and passing them to NetworkModule.createDeBounceApiClient.
 * Unlike the two ApiClient factories it takes no AuthInterceptor, so this client never gets one
 * added by the module.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.external.debounce.DeBounceApiClient;
import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DeBounceApiClientProvider implements Factory<DeBounceApiClient> {
  private final NetworkModule module;

  private final Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public DeBounceApiClientProvider(NetworkModule module,
      Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.rxAdapterFactoryProvider = rxAdapterFactoryProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public DeBounceApiClient get() {
    // Each call builds a new client, because createDeBounceApiClient constructs one every time.
    return provideDeBounceApiClient(module, rxAdapterFactoryProvider.get(), loggingInterceptorProvider.get());
  }

  public static DeBounceApiClientProvider create(NetworkModule module,
      Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new DeBounceApiClientProvider(module, rxAdapterFactoryProvider, loggingInterceptorProvider);
  }

  public static DeBounceApiClient provideDeBounceApiClient(NetworkModule instance,
      ErrorCallAdapterFactory rxAdapterFactory, HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module throws a NullPointerException with this message instead of
    // reaching consumers.
    return Preconditions.checkNotNull(instance.createDeBounceApiClient(rxAdapterFactory, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
