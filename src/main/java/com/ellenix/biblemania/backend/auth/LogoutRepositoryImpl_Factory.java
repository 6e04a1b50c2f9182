/*
 * Dagger factory for LogoutRepositoryImpl.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.api.AuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutRepositoryImpl_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<AuthenticationApi> authApiProvider;

  public LogoutRepositoryImpl_Factory(Provider<AuthenticationApi> authApiProvider) {
    this.authApiProvider = authApiProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    // The API client is taken from its provider on each get(), so that provider's scoping decides
    // whether instances share it.
    return new LogoutRepositoryImpl(authApiProvider.get());
  }

  public static LogoutRepositoryImpl_Factory create(Provider<AuthenticationApi> authApiProvider) {
    // create() returns a new factory per call, because each factory holds its own provider.
    return new LogoutRepositoryImpl_Factory(authApiProvider);
  }
}
