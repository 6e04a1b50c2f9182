/*
 * Supplies a second kind of ApiClient, built by NetworkModule.createApiClientWithSecondaryRx with
 * an ErrorCallAdapterFactory in place of the ErrorSessionCallAdapterFactory that ApiClientProvider
 * uses. get() fetches the adapter factory, the auth interceptor and the logging interceptor from
 * their providers on each call and passes them to the static provideApiClient. Both factories
 * produce the type ApiClient, and their clients differ only in the call adapter placed in the
 * Retrofit builder.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactory;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LegacyApiClientProvider implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public LegacyApiClientProvider(NetworkModule module,
      Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.rxAdapterFactoryProvider = rxAdapterFactoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public ApiClient get() {
    // Each call builds a new client, because createApiClientWithSecondaryRx constructs one every
    // time.
    return provideApiClient(module, rxAdapterFactoryProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static LegacyApiClientProvider create(NetworkModule module,
      Provider<ErrorCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new LegacyApiClientProvider(module, rxAdapterFactoryProvider, authInterceptorProvider, loggingInterceptorProvider);
  }

  public static ApiClient provideApiClient(NetworkModule instance,
      ErrorCallAdapterFactory rxAdapterFactory, AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null client from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createApiClientWithSecondaryRx(rxAdapterFactory, authInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
