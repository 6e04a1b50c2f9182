/*
 * Dagger wiring for PushRepositoryImpl: create and the constructor both just store the two
 * providers, and get reads both to build a repository.
 */
package com.ellenix.biblemania.backend.push;

import com.ellenix.biblemania.backend.api.AuthenticationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PushRepositoryImpl on each get, taking AuthenticationApi and PushErrorMapper from the
 * providers at that moment.
 */
public final class PushRepositoryImplFactory implements Factory<PushRepositoryImpl> {
   private final Provider<AuthenticationApi> authApiProvider;
   private final Provider<PushErrorMapper> pushErrorMapperProvider;

   public PushRepositoryImpl get() {
      // Providers are read in argument order, and an exception from either one propagates out of
      // get.
      return new PushRepositoryImpl(this.authApiProvider.get(), this.pushErrorMapperProvider.get());
   }

   /**
    * Static creation entry point, equivalent to calling the constructor with the same providers.
    */
   public static PushRepositoryImplFactory create(Provider<AuthenticationApi> authApiProvider, Provider<PushErrorMapper> pushErrorMapperProvider) {
      return new PushRepositoryImplFactory(authApiProvider, pushErrorMapperProvider);
   }

   public PushRepositoryImplFactory(Provider<AuthenticationApi> authApiProvider, Provider<PushErrorMapper> pushErrorMapperProvider) {
      this.authApiProvider = authApiProvider;
      this.pushErrorMapperProvider = pushErrorMapperProvider;
   }
}
