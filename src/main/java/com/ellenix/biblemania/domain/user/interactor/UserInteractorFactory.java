/*
 * Builds UserInteractorImpl instances from five Dagger providers, one per constructor dependency.
 * The constructor and create only store the providers. Nothing is resolved until get is called.
 * get then asks every provider for a value, casts each to its store or interactor type, and passes
 * them by position to a new UserInteractorImpl.
 */
package com.ellenix.biblemania.domain.user.interactor;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class UserInteractorFactory implements Factory {
    /**
     * These are raw providers, so their values are only type-checked by the casts in get. A
     * provider bound to the wrong type fails there with a ClassCastException.
     */
    private final Provider authLocalStoreProvider;
    private final Provider userLocalStoreProvider;
    private final Provider userRemoteStoreProvider;
    private final Provider userResourcesInteractorProvider;
    private final Provider userPerformanceInteractorProvider;

    /**
     * Every call queries all five providers and returns a new instance. The argument order must
     * match the UserInteractorImpl constructor: auth store first, then local store, remote store,
     * resources and performance.
     */
    @NotNull
    public UserInteractorImpl get() {
        LocalUserStore var10001 = (LocalUserStore) this.authLocalStoreProvider.get();
        LocalDataStore var10002 = (LocalDataStore) this.userLocalStoreProvider.get();
        RemoteDataStore var10003 = (RemoteDataStore) this.userRemoteStoreProvider.get();
        GameResourcesRepository var10004 = (GameResourcesRepository) this.userResourcesInteractorProvider.get();
        PerformanceInteractor var10005 = (PerformanceInteractor) this.userPerformanceInteractorProvider.get();
        return new UserInteractorImpl(var10001, var10002, var10003, var10004, var10005);
    }

    public UserInteractorFactory(@NotNull Provider authLocalStoreProvider, @NotNull Provider userLocalStoreProvider, @NotNull Provider userRemoteStoreProvider, @NotNull Provider userResourcesInteractorProvider, @NotNull Provider userPerformanceInteractorProvider) {
        super();
        this.authLocalStoreProvider = authLocalStoreProvider;
        this.userLocalStoreProvider = userLocalStoreProvider;
        this.userRemoteStoreProvider = userRemoteStoreProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.userPerformanceInteractorProvider = userPerformanceInteractorProvider;
    }

    /**
     * Only wraps the constructor, so no provider is called until get.
     */
    @NotNull
    public static UserInteractorFactory create(@NotNull javax.inject.Provider authLocalStoreProvider, @NotNull javax.inject.Provider userLocalStoreProvider, @NotNull javax.inject.Provider userRemoteStoreProvider, @NotNull javax.inject.Provider userResourcesInteractorProvider, @NotNull javax.inject.Provider userPerformanceInteractorProvider) {
        return new UserInteractorFactory(authLocalStoreProvider, userLocalStoreProvider, userRemoteStoreProvider, userResourcesInteractorProvider, userPerformanceInteractorProvider);
    }

}
