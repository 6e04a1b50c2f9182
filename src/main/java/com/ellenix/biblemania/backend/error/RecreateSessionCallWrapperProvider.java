package com.ellenix.biblemania.backend.error;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.auth.SessionManager;

import d.c.c_2;
import f.a.a_2;

/**
 * Builds RetryOnUnauthorized from the user store and SessionManager providers.
 */
public final class RecreateSessionCallWrapperProvider implements c_2<RetryOnUnauthorized> {

   private final a_2<LocalUserStore> authLocalStoreProvider;
   private final a_2<SessionManager> recreateSessionUseCaseProvider;

   public RecreateSessionCallWrapperProvider(
        a_2<LocalUserStore> authLocalStoreProvider,
        a_2<SessionManager> recreateSessionUseCaseProvider
   ) {
      this.authLocalStoreProvider = authLocalStoreProvider;
      this.recreateSessionUseCaseProvider = recreateSessionUseCaseProvider;
   }

   public static RecreateSessionCallWrapperProvider create(
         a_2<LocalUserStore> authLocalStoreProvider,
         a_2<SessionManager> recreateSessionUseCaseProvider
   ) {
      return new RecreateSessionCallWrapperProvider(authLocalStoreProvider, recreateSessionUseCaseProvider);
   }

   /**
    * Both dependencies are fetched on every call, so each wrapper gets what the providers return
    * at that time; no instance is reused.
    */
   @Override
   public RetryOnUnauthorized get() {
      LocalUserStore authLocalStore = this.authLocalStoreProvider.get();
      SessionManager recreateSessionUseCase = this.recreateSessionUseCaseProvider.get();
      RetryOnUnauthorized wrapper = new RetryOnUnauthorized(authLocalStore, recreateSessionUseCase);
      return wrapper;
   }
}
