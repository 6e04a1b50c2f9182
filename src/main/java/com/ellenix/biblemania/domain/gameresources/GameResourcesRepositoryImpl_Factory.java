/*
 * Dagger factory that builds GameResourcesRepositoryImpl from three injected providers. The static
 * create method and the constructor only store the providers; each get call pulls a value from
 * every provider and constructs a new repository.
 */
package com.ellenix.biblemania.domain.gameresources;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;

public final class GameResourcesRepositoryImpl_Factory
    implements dagger.internal.Factory<GameResourcesRepositoryImpl> {
  /**
   * Providers stay unresolved until get, so dependencies are obtained only when a repository is
   * built.
   */
  private final javax.inject.Provider<LocalUserStore> authLocalStoreProvider;

  private final javax.inject.Provider<LocalDataStore> userLocalStoreProvider;

  private final javax.inject.Provider<RemoteDataStore> userRemoteStoreProvider;

  public GameResourcesRepositoryImpl_Factory(
      javax.inject.Provider<LocalUserStore> authLocalStoreProvider,
      javax.inject.Provider<LocalDataStore> userLocalStoreProvider,
      javax.inject.Provider<RemoteDataStore> userRemoteStoreProvider) {
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.userRemoteStoreProvider = userRemoteStoreProvider;
  }

  public static GameResourcesRepositoryImpl_Factory create(
      javax.inject.Provider<LocalUserStore> authLocalStoreProvider,
      javax.inject.Provider<LocalDataStore> userLocalStoreProvider,
      javax.inject.Provider<RemoteDataStore> userRemoteStoreProvider) {
    return new GameResourcesRepositoryImpl_Factory(
        authLocalStoreProvider, userLocalStoreProvider, userRemoteStoreProvider);
  }

  @Override
  public GameResourcesRepositoryImpl get() {
    // Provider values are passed in constructor order: user id store, local data store, remote
    // data store.
    return new GameResourcesRepositoryImpl(
        authLocalStoreProvider.get(), userLocalStoreProvider.get(), userRemoteStoreProvider.get());
  }
}
