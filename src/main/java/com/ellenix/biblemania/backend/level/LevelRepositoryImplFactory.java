/*
 * Builds LevelRepositoryImpl for Dagger. UserApi and LevelMapper are taken from their providers on
 * each get, so every repository receives whatever instances the providers return at that moment.
 */
package com.ellenix.biblemania.backend.level;

import com.ellenix.biblemania.backend.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelRepositoryImplFactory implements Factory<LevelRepositoryImpl> {
   private final Provider<UserApi> userApiProvider;
   private final Provider<LevelMapper> selectLevelMapperProvider;

   public LevelRepositoryImpl get() {
      // Both providers are queried in argument order on every call, and any exception from a
      // provider propagates out of get.
      return new LevelRepositoryImpl(this.userApiProvider.get(), this.selectLevelMapperProvider.get());
   }

   /**
    * Static creation entry point, equivalent to calling the constructor with the same providers.
    */
   public static LevelRepositoryImplFactory create(Provider<UserApi> userApiProvider, Provider<LevelMapper> selectLevelMapperProvider) {
      return new LevelRepositoryImplFactory(userApiProvider, selectLevelMapperProvider);
   }

   public LevelRepositoryImplFactory(Provider<UserApi> userApiProvider, Provider<LevelMapper> selectLevelMapperProvider) {
      this.userApiProvider = userApiProvider;
      this.selectLevelMapperProvider = selectLevelMapperProvider;
   }
}
