package com.ellenix.biblemania.domain.leaderboard;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import com.ellenix.biblemania.domain.paging.PagingMarker;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;

/**
 * Produces LeaderboardRepositoryImpl and builds a new one on every get. Nothing is cached between
 * calls.
 */
public final class RankingRepository_Factory implements d.c.c_2<LeaderboardRepositoryImpl> {
    private final f.a.a_2<LocalUserStore> levelLocalStoreProvider;
    private final f.a.a_2<UserInteractor> progressRepositoryProvider;
    private final f.a.a_2<PagedResultRepository> rankingLocalStoreProvider;
    private final f.a.a_2<PagingMarker> rankingRemoteStoreProvider;

    public RankingRepository_Factory(f.a.a_2<LocalUserStore> levelLocalStoreProvider, f.a.a_2<UserInteractor> progressRepositoryProvider, f.a.a_2<PagedResultRepository> rankingLocalStoreProvider, f.a.a_2<PagingMarker> rankingRemoteStoreProvider) {
        this.levelLocalStoreProvider = levelLocalStoreProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
        this.rankingLocalStoreProvider = rankingLocalStoreProvider;
        this.rankingRemoteStoreProvider = rankingRemoteStoreProvider;
    }

    public static RankingRepository_Factory create(f.a.a_2<LocalUserStore> levelLocalStoreProvider, f.a.a_2<UserInteractor> progressRepositoryProvider, f.a.a_2<PagedResultRepository> rankingLocalStoreProvider, f.a.a_2<PagingMarker> rankingRemoteStoreProvider) {
        return new RankingRepository_Factory(levelLocalStoreProvider, progressRepositoryProvider, rankingLocalStoreProvider, rankingRemoteStoreProvider);
    }

    public LeaderboardRepositoryImpl get() {
        // Arguments are passed in this order: local user store, user interactor, paged result
        // repository, paging marker. Any reordering of fields or create parameters must keep this
        // constructor sequence.
        return new LeaderboardRepositoryImpl(this.levelLocalStoreProvider.get(), this.progressRepositoryProvider.get(), this.rankingLocalStoreProvider.get(), this.rankingRemoteStoreProvider.get());
    }
}
