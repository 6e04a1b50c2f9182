/*
 * Builds PerformanceInteractorImpl instances from three Dagger providers, which are held until get
 * is called. Each get asks every provider for a value, casts the values to the auth store, local
 * data store and paged repository types, and returns a new instance.
 */
package com.ellenix.biblemania.domain.user.interactor.performance;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;

public final class PerformanceInteractorFactory implements Factory {
    private final Provider authLocalStoreProvider;
    private final Provider userLocalStoreProvider;
    private final Provider leaderboardFirebaseRemoteStoreProvider;

    /**
     * The casts follow the constructor's parameter order: auth store, local store, then the
     * leaderboard repository. A value of another type fails with a ClassCastException. A null
     * value is rejected by the PerformanceInteractorImpl constructor.
     */
    @NotNull
    public PerformanceInteractorImpl get() {
        LocalUserStore var10001 = (LocalUserStore) this.authLocalStoreProvider.get();
        LocalDataStore var10002 = (LocalDataStore) this.userLocalStoreProvider.get();
        PagedResultRepository var10003 = (PagedResultRepository) this.leaderboardFirebaseRemoteStoreProvider.get();
        return new PerformanceInteractorImpl(var10001, var10002, var10003);
    }

    public PerformanceInteractorFactory(@NotNull Provider authLocalStoreProvider, @NotNull Provider userLocalStoreProvider, @NotNull Provider leaderboardFirebaseRemoteStoreProvider) {
        super();
        this.authLocalStoreProvider = authLocalStoreProvider;
        this.userLocalStoreProvider = userLocalStoreProvider;
        this.leaderboardFirebaseRemoteStoreProvider = leaderboardFirebaseRemoteStoreProvider;
    }

    /**
     * Only wraps the constructor, so no provider is called until get.
     */
    @NotNull
    public static PerformanceInteractorFactory create(@NotNull Provider authLocalStoreProvider, @NotNull Provider userLocalStoreProvider, @NotNull Provider leaderboardFirebaseRemoteStoreProvider) {
        return new PerformanceInteractorFactory(authLocalStoreProvider, userLocalStoreProvider, leaderboardFirebaseRemoteStoreProvider);
    }

}
