/*
 * Dagger factory that assembles AuthRepositoryImpl from providers for the authentication API, the
 * response mapper and the error mapper.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.api.AuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthenticationApi> authApiProvider;

  private final Provider<AuthInfoMapper> authInfoMapperProvider;

  private final Provider<AuthErrorMapper> authErrorMapperProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthenticationApi> authApiProvider,
      Provider<AuthInfoMapper> authInfoMapperProvider,
      Provider<AuthErrorMapper> authErrorMapperProvider) {
    this.authApiProvider = authApiProvider;
    this.authInfoMapperProvider = authInfoMapperProvider;
    this.authErrorMapperProvider = authErrorMapperProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // The providers are resolved on every get() in constructor order. Whether repositories share
    // the API client and mappers therefore depends on how those providers are scoped.
    return new AuthRepositoryImpl(authApiProvider.get(), authInfoMapperProvider.get(), authErrorMapperProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<AuthenticationApi> authApiProvider,
      Provider<AuthInfoMapper> authInfoMapperProvider,
      Provider<AuthErrorMapper> authErrorMapperProvider) {
    // Unlike the mapper factories, create() returns a new factory on each call, because each
    // factory holds its own providers.
    return new AuthRepositoryImpl_Factory(authApiProvider, authInfoMapperProvider, authErrorMapperProvider);
  }
}
