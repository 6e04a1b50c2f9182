/*
 * Supplies AuthUseCaseImpl to a Dagger graph. It holds one Provider per constructor argument, and
 * on each get() it pulls a value from every provider and builds a new AuthUseCaseImpl. Whether
 * those values are shared or fresh depends on each provider's scope, not on this class. create is
 * the static entry point that wraps the seven providers.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.push2.PushInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.account.IdTokenStore;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.account.UserRemoteStore;
import com.ellenix.biblemania.domain.repositories.debounce.DeBounceRemoteStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUseCaseImpl_Factory implements Factory<AuthUseCaseImpl> {
  /**
   * Providers are stored, not resolved, so dependencies are looked up only when get() runs.
   */
  private final Provider<LocalUserStore> authLocalStoreProvider;

  private final Provider<UserRemoteStore> authRefreshRemoteStoreProvider;

  private final Provider<PushInteractor> pushInteractorProvider;

  private final Provider<UserInteractor> userInteractorProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<IdTokenStore> facebookRepositoryProvider;

  private final Provider<DeBounceRemoteStore> deBounceRemoteStoreProvider;

  /**
   * Arguments follow the order of AuthUseCaseImpl's constructor. Nothing is null-checked here, so
   * a null provider fails only when get() is called.
   */
  public AuthUseCaseImpl_Factory(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<UserRemoteStore> authRefreshRemoteStoreProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IdTokenStore> facebookRepositoryProvider,
      Provider<DeBounceRemoteStore> deBounceRemoteStoreProvider) {
    this.authLocalStoreProvider = authLocalStoreProvider;
    this.authRefreshRemoteStoreProvider = authRefreshRemoteStoreProvider;
    this.pushInteractorProvider = pushInteractorProvider;
    this.userInteractorProvider = userInteractorProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.facebookRepositoryProvider = facebookRepositoryProvider;
    this.deBounceRemoteStoreProvider = deBounceRemoteStoreProvider;
  }

  /**
   * Each call returns a new instance. A null value from any provider makes the AuthUseCaseImpl
   * constructor fail its null check.
   */
  @Override
  public AuthUseCaseImpl get() {
    return new AuthUseCaseImpl(authLocalStoreProvider.get(), authRefreshRemoteStoreProvider.get(), pushInteractorProvider.get(), userInteractorProvider.get(), firebaseRepositoryProvider.get(), facebookRepositoryProvider.get(), deBounceRemoteStoreProvider.get());
  }

  /**
   * Same as the constructor; it neither caches nor checks the providers.
   */
  public static AuthUseCaseImpl_Factory create(
      Provider<LocalUserStore> authLocalStoreProvider,
      Provider<UserRemoteStore> authRefreshRemoteStoreProvider,
      Provider<PushInteractor> pushInteractorProvider,
      Provider<UserInteractor> userInteractorProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<IdTokenStore> facebookRepositoryProvider,
      Provider<DeBounceRemoteStore> deBounceRemoteStoreProvider) {
    return new AuthUseCaseImpl_Factory(authLocalStoreProvider, authRefreshRemoteStoreProvider, pushInteractorProvider, userInteractorProvider, firebaseRepositoryProvider, facebookRepositoryProvider, deBounceRemoteStoreProvider);
  }
}
