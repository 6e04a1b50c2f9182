/*
 * OkHttp interceptor that attaches the token kept in LocalUserStore as the Authorization header.
 * It reads the store for each request lacking that header, so a newly stored token is used on the
 * next call.
 */
package com.ellenix.biblemania.backend.interceptor;


import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import java.io.IOException;

import com.ellenix.biblemania.domain.account.LocalUserStore;

public final class AuthInterceptor implements Interceptor {

   private final LocalUserStore authLocalStore;

   public AuthInterceptor(final LocalUserStore authLocalStore) {
      this.authLocalStore = authLocalStore;
   }

   // Adds the stored token only when the request carries no Authorization header yet.
   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      Request request = chain.request();
      if (request.header("Authorization") == null) {
         String token = authLocalStore.getToken();
         // An empty token leaves the request unchanged, so it goes out without the header. The
         // token is sent as stored, with no scheme prefix added.
         if (token.length() > 0) {
            Request.Builder b = request.newBuilder();
            b.header("Authorization", token);
            request = b.build();
         }
      }

      Response result = chain.proceed(request);
      return result;
   }
}
