/*
 * Supplies ApiClient instances to the Dagger object graph by handing NetworkModule an
 * ErrorSessionCallAdapterFactory, an AuthInterceptor and an HttpLoggingInterceptor. get() fetches
 * all three from their providers when it is called and passes them to the static provideApiClient,
 * which calls NetworkModule.createApiClient and rejects a null result. The factory keeps only the
 * module and the three providers, so whether callers share one client depends on how the binding
 * is wrapped.
 */
package com.ellenix.biblemania.backend.di.network;

import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactory;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiClientProvider implements Factory<ApiClient> {
  private final NetworkModule module;

  private final Provider<ErrorSessionCallAdapterFactory> rxAdapterFactoryProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public ApiClientProvider(NetworkModule module,
      Provider<ErrorSessionCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.rxAdapterFactoryProvider = rxAdapterFactoryProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public ApiClient get() {
    // Each call builds a new ApiClient, because createApiClient constructs one every time, so any
    // sharing must be done by whatever wraps this factory.
    return provideApiClient(module, rxAdapterFactoryProvider.get(), authInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static ApiClientProvider create(NetworkModule module,
      Provider<ErrorSessionCallAdapterFactory> rxAdapterFactoryProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new ApiClientProvider(module, rxAdapterFactoryProvider, authInterceptorProvider, loggingInterceptorProvider);
  }

  public static ApiClient provideApiClient(NetworkModule instance,
      ErrorSessionCallAdapterFactory rxAdapterFactory, AuthInterceptor authInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so consumers never receive a null client.
    return Preconditions.checkNotNull(instance.createApiClient(rxAdapterFactory, authInterceptor, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
