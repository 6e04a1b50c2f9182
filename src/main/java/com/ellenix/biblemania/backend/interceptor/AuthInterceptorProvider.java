package com.ellenix.biblemania.backend.interceptor;

import com.ellenix.biblemania.domain.account.LocalUserStore;

import d.c.c_2;
import f.a.a_2;

public final class AuthInterceptorProvider implements c_2<AuthInterceptor> {

   private final a_2<LocalUserStore> authLocalStoreProvider;

   public AuthInterceptorProvider(a_2<LocalUserStore> authLocalStoreProvider) {
      this.authLocalStoreProvider = authLocalStoreProvider;
   }

   public static AuthInterceptorProvider create(a_2<LocalUserStore> authLocalStoreProvider) {
      return new AuthInterceptorProvider(authLocalStoreProvider);
   }

   /**
    * Creates a new interceptor per call, bound to whatever LocalUserStore the provider yields
    * then.
    */
   @Override
   public AuthInterceptor get() {
      return new AuthInterceptor(this.authLocalStoreProvider.get());
   }
}
