/*
 * Dagger factory that creates a DashboardInteractorImpl from providers for the local user store,
 * the local data store, the remote data store and the lifeline repository. Each get call queries
 * all four providers and builds a new interactor. That construction includes the interactor's
 * blocking read of the day count, so the get call itself blocks until that read completes. Whether
 * stores are shared between instances depends on the providers' scoping.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardInteractorImplFactory implements Factory<DashboardInteractorImpl> {
  private final Provider<LocalUserStore> authLocalStoreProvider;

  private final Provider<LocalDataStore> userLocalStoreProvider;

  private final Provider<RemoteDataStore> userRemoteStoreProvider;

  private final Provider<LifelineRepository> gameRemoteStoreProvider;

  /**
   * The providers are stored without being called, so nothing is created or read until get runs.
   */
  public DashboardInteractorImplFactory(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<LocalDataStore> userLocalStoreProvider,
      Provider<RemoteDataStore> userRemoteStoreProvider,
      Provider<LifelineRepository> gameRemoteStoreProvider) {
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.userRemoteStoreProvider = userRemoteStoreProvider;
    this.gameRemoteStoreProvider = gameRemoteStoreProvider;
  }

  @Override
  public DashboardInteractorImpl get() {
    // The argument order must match the DashboardInteractorImpl constructor; a mismatch between
    // the two data store providers would not compile, because their types differ.
    return new DashboardInteractorImpl(
        authLocalStoreProvider.get(),
        userLocalStoreProvider.get(),
        userRemoteStoreProvider.get(),
        gameRemoteStoreProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same four providers.
   */
  public static DashboardInteractorImplFactory create(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<LocalDataStore> userLocalStoreProvider,
      Provider<RemoteDataStore> userRemoteStoreProvider,
      Provider<LifelineRepository> gameRemoteStoreProvider) {
    return new DashboardInteractorImplFactory(
        authLocalStoreProvider,
        userLocalStoreProvider,
        userRemoteStoreProvider,
        gameRemoteStoreProvider);
  }
}
