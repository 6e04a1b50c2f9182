/*
 * Dagger factory that makes a new AuthInterceptor on each get(), handing it the LocalUserStore
 * returned by the provider at that moment; create is a static alias for the constructor.
 */
package com.ellenix.biblemania.backend.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.ellenix.biblemania.domain.account.LocalUserStore;


public final class AuthInterceptorProvider implements Factory<AuthInterceptor> {

   private final Provider<LocalUserStore> authLocalStoreProvider;

   public AuthInterceptorProvider(Provider<LocalUserStore> authLocalStoreProvider) {
      this.authLocalStoreProvider = authLocalStoreProvider;
   }

   public static AuthInterceptorProvider create(Provider<LocalUserStore> authLocalStoreProvider) {
      return new AuthInterceptorProvider(authLocalStoreProvider);
   }

   @Override
   public AuthInterceptor get() {
      return new AuthInterceptor(this.authLocalStoreProvider.get());
   }
}
