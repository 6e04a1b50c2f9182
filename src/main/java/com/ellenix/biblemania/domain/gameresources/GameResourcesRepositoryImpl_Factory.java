package com.ellenix.biblemania.domain.gameresources;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;

/**
 * Builds a new GameResourcesRepositoryImpl on every get(); no instance is cached here.
 */
public final class GameResourcesRepositoryImpl_Factory
    implements d.c.c_2<GameResourcesRepositoryImpl> {
  private final f.a.a_2<LocalUserStore> authLocalStoreProvider;

  private final f.a.a_2<LocalDataStore> userLocalStoreProvider;

  private final f.a.a_2<RemoteDataStore> userRemoteStoreProvider;

  public GameResourcesRepositoryImpl_Factory(
      f.a.a_2<LocalUserStore> authLocalStoreProvider,
      f.a.a_2<LocalDataStore> userLocalStoreProvider,
      f.a.a_2<RemoteDataStore> userRemoteStoreProvider) {
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.userRemoteStoreProvider = userRemoteStoreProvider;
  }

  /**
   * Static helper that does the same as calling the constructor.
   */
  public static GameResourcesRepositoryImpl_Factory create(
      f.a.a_2<LocalUserStore> authLocalStoreProvider,
      f.a.a_2<LocalDataStore> userLocalStoreProvider,
      f.a.a_2<RemoteDataStore> userRemoteStoreProvider) {
    return new GameResourcesRepositoryImpl_Factory(
        authLocalStoreProvider, userLocalStoreProvider, userRemoteStoreProvider);
  }

  @Override
  public GameResourcesRepositoryImpl get() {
    // Every get() asks each provider again, in constructor order: auth local, user local, then
    // user remote.
    return new GameResourcesRepositoryImpl(
        authLocalStoreProvider.get(), userLocalStoreProvider.get(), userRemoteStoreProvider.get());
  }
}
