/*
 * Dagger factory that creates a DailyGiftInteractorImpl from four providers: the local user store,
 * the local data store, the remote data store and the app rate store. Each get call queries every
 * provider once and passes the instances to the constructor in that fixed order. Whether those
 * stores are shared between interactors depends on the providers' own scoping, because the factory
 * holds only providers.
 */
package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.apprate.AppRateStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DailyGiftInteractorImplFactory implements Factory<DailyGiftInteractorImpl> {
  private final Provider<LocalUserStore> authLocalStoreProvider;

  private final Provider<LocalDataStore> userLocalStoreProvider;

  private final Provider<RemoteDataStore> userRemoteStoreProvider;

  private final Provider<AppRateStore> appRateInteractorProvider;

  /**
   * The providers are stored without being called, so no store is created until get runs.
   */
  public DailyGiftInteractorImplFactory(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<LocalDataStore> userLocalStoreProvider,
      Provider<RemoteDataStore> userRemoteStoreProvider,
      Provider<AppRateStore> appRateInteractorProvider) {
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.userRemoteStoreProvider = userRemoteStoreProvider;
    this.appRateInteractorProvider = appRateInteractorProvider;
  }

  @Override
  public DailyGiftInteractorImpl get() {
    // The argument order must match the DailyGiftInteractorImpl constructor. Each call builds a
    // new interactor.
    return new DailyGiftInteractorImpl(
        authLocalStoreProvider.get(),
        userLocalStoreProvider.get(),
        userRemoteStoreProvider.get(),
        appRateInteractorProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same four providers.
   */
  public static DailyGiftInteractorImplFactory create(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<LocalDataStore> userLocalStoreProvider,
      Provider<RemoteDataStore> userRemoteStoreProvider,
      Provider<AppRateStore> appRateInteractorProvider) {
    return new DailyGiftInteractorImplFactory(
        authLocalStoreProvider,
        userLocalStoreProvider,
        userRemoteStoreProvider,
        appRateInteractorProvider);
  }
}
