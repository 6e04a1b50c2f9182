/*
 * Supplies LeaderboardRepositoryImpl instances through Dagger's Factory interface, built from four
 * providers: a local user store, a user interactor, a paged result repository and a paging marker.
 * Each get() draws one value from every provider and passes them to the constructor, so whether
 * those values are shared across calls depends on how the providers are scoped.
 */
package com.ellenix.biblemania.domain.leaderboard;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import com.ellenix.biblemania.domain.paging.PagingMarker;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;

public final class RankingRepository_Factory implements dagger.internal.Factory<LeaderboardRepositoryImpl> {
    /**
     * Each provider is identified by its type parameter, not its field name, and get() passes the
     * four positionally in constructor order.
     */
    private final javax.inject.Provider<LocalUserStore> levelLocalStoreProvider;
    private final javax.inject.Provider<UserInteractor> progressRepositoryProvider;
    private final javax.inject.Provider<PagedResultRepository> rankingLocalStoreProvider;
    private final javax.inject.Provider<PagingMarker> rankingRemoteStoreProvider;

    public RankingRepository_Factory(javax.inject.Provider<LocalUserStore> levelLocalStoreProvider, javax.inject.Provider<UserInteractor> progressRepositoryProvider, javax.inject.Provider<PagedResultRepository> rankingLocalStoreProvider, javax.inject.Provider<PagingMarker> rankingRemoteStoreProvider) {
        this.levelLocalStoreProvider = levelLocalStoreProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.rankingLocalStoreProvider = rankingLocalStoreProvider;
        this.rankingRemoteStoreProvider = rankingRemoteStoreProvider;
    }

    /**
     * Static equivalent of the constructor; it keeps no cache, so each call returns a distinct
     * factory.
     */
    public static RankingRepository_Factory create(javax.inject.Provider<LocalUserStore> levelLocalStoreProvider, javax.inject.Provider<UserInteractor> progressRepositoryProvider, javax.inject.Provider<PagedResultRepository> rankingLocalStoreProvider, javax.inject.Provider<PagingMarker> rankingRemoteStoreProvider) {
        return new RankingRepository_Factory(levelLocalStoreProvider, progressRepositoryProvider, rankingLocalStoreProvider, rankingRemoteStoreProvider);
    }

    /**
     * Passes LocalUserStore, UserInteractor, PagedResultRepository and PagingMarker values in that
     * order, each drawn from its provider on this call.
     */
    public LeaderboardRepositoryImpl get() {
        return new LeaderboardRepositoryImpl(this.levelLocalStoreProvider.get(), this.progressRepositoryProvider.get(), this.rankingLocalStoreProvider.get(), this.rankingRemoteStoreProvider.get());
    }
}
