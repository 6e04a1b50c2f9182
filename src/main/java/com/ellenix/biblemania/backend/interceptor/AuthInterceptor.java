package com.ellenix.biblemania.backend.interceptor;

import g.a0;
import g.c0;
import g.u;

import java.io.IOException;

import com.ellenix.biblemania.domain.account.LocalUserStore;

/**
 * Attaches the stored token as the raw Authorization value, with no scheme prefix added.
 */
public final class AuthInterceptor implements u {

   private final LocalUserStore authLocalStore;

   public AuthInterceptor(final LocalUserStore authLocalStore) {
      this.authLocalStore = authLocalStore;
   }

   // Adds the stored token only when the request carries no Authorization header yet.
   @Override
   public c0 intercept(u.a_2 chain) throws IOException {
      a0 request = chain.n();
      if (request.a("Authorization") == null) {
         String token = authLocalStore.getToken();
         // An empty token leaves the request untouched; a null from getToken would throw
         // NullPointerException here.
         if (token.length() > 0) {
            a0.a_2 b = request.f();
            b.b("Authorization", token);
            request = b.a();
         }
      }

      c0 result = chain.a(request);
      return result;
   }
}
