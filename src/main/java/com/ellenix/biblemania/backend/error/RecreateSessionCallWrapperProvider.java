/*
 * Dagger factory that builds a RetryOnUnauthorized from a LocalUserStore and a SessionManager.
 * Both are fetched from their providers each time get() runs, so every call yields a new wrapper;
 * create is a static shorthand for the constructor.
 */
package com.ellenix.biblemania.backend.error;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.auth.SessionManager;


public final class RecreateSessionCallWrapperProvider implements Factory<RetryOnUnauthorized> {

   private final Provider<LocalUserStore> authLocalStoreProvider;
   private final Provider<SessionManager> recreateSessionUseCaseProvider;

   public RecreateSessionCallWrapperProvider(
        Provider<LocalUserStore> authLocalStoreProvider,
        Provider<SessionManager> recreateSessionUseCaseProvider
   ) {
      this.authLocalStoreProvider = authLocalStoreProvider;
      this.recreateSessionUseCaseProvider = recreateSessionUseCaseProvider;
   }

   public static RecreateSessionCallWrapperProvider create(
         Provider<LocalUserStore> authLocalStoreProvider,
         Provider<SessionManager> recreateSessionUseCaseProvider
   ) {
      return new RecreateSessionCallWrapperProvider(authLocalStoreProvider, recreateSessionUseCaseProvider);
   }

   @Override
   public RetryOnUnauthorized get() {
      // Providers are queried in constructor argument order, store first and then session manager.
      // Whether repeated calls share those two objects depends on how the providers are scoped.
      LocalUserStore authLocalStore = this.authLocalStoreProvider.get();
      SessionManager recreateSessionUseCase = this.recreateSessionUseCaseProvider.get();
      RetryOnUnauthorized wrapper = new RetryOnUnauthorized(authLocalStore, recreateSessionUseCase);
      return wrapper;
   }
}
