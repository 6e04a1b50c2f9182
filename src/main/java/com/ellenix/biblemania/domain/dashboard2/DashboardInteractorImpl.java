/*
 * Builds the dashboard from three locally cached records for the current user. If any record is
 * absent, it fetches from the remote store, saves the game info locally and emits the remote
 * value, and if that refresh fails it emits a placeholder. Starting the daily challenge reuses the
 * same lookup and reaches the lifeline repository only when the challenge is reported finished.
 * The day count is read once, by blocking, in the constructor.
 */
package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.errors.game.DailyChallengeNotCompleted;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.game.info.GameResult;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

/**
 * Interactor implementation hiding local and remote data stores.
 * If local dashboard data is missing, it is queried from the remote data source.
 */
public final class DashboardInteractorImpl implements DashboardInteractor {
    private final LocalUserStore authLocalStore;
    private final LocalDataStore userLocalStore;
    private final RemoteDataStore userRemoteStore;
    private final LifelineRepository gameRemoteStore;
    private final int dayCount;

    public DashboardInteractorImpl(LocalUserStore authLocalStore, LocalDataStore userLocalStore, RemoteDataStore userRemoteStore, LifelineRepository gameRemoteStore) {
        this.authLocalStore = authLocalStore;
        this.userLocalStore = userLocalStore;
        this.userRemoteStore = userRemoteStore;
        this.gameRemoteStore = gameRemoteStore;
        // blockingGet blocks the constructing thread until observeCount produces a result. A null
        // result is stored as 0, and getDayCount keeps returning this snapshot for the life of the
        // instance.
        final Integer dayCount = userLocalStore.observeCount().blockingGet();
        this.dayCount = dayCount != null ? dayCount : 0;
    }

    @Override
    public int getDayCount() {
        return dayCount;
    }

    @Override
    public Single<Boolean> observeDailyChallengeFlag() {
        return userLocalStore.observeEmpty();
    }

    @Override
    public Completable markDashboardSeen() {
        return userLocalStore.saveFlag(true);
    }

    @Override
    public Single<GameResult> startDailyChallenge() {
        return getDashboardInfo2()
                .flatMap(dashboardInfo -> {
                    Single<GameResult> result;
                    // When the remote refresh fails, this check runs against the placeholder's
                    // game info. Otherwise a false flag fails the Single with
                    // DailyChallengeNotCompleted and no game is fetched.
                    if (dashboardInfo.getGameInfo().isDailyChallengeFinished()) {
                        result = gameRemoteStore.getResourcesById(dashboardInfo.getGameInfo().getDailyChallengeGameId());
                    } else {
                        result = Single.error(new DailyChallengeNotCompleted());
                    }
                    return result;
                });
    }

    @Override
    public Single<DashboardInfo> refreshDashboardInfo() {
        // The id is read when the method is called, not on subscription. A null id becomes the
        // empty-string key.
        final String id = authLocalStore.getUserId();
        return
                userRemoteStore.fetchDictionaries()
                        .flatMap(info -> userLocalStore.saveBookmark(id == null ? "" : id, info.getGameInfo()).map(new ConstantInfoMapper<>(info)));
    }

    @Override
    public Completable clearDashboardCache() {
        return userLocalStore.clearAll();
    }

    @Override
    public Single<DashboardInfo> getDashboardInfo2() {
        final String id = authLocalStore.getUserId();
        return
                Maybe.zip(userLocalStore.loadBookmarks(id == null ? "" : id),
                        userLocalStore.loadRecord(id == null ? "" : id),
                        userLocalStore.loadAnnotations(id == null ? "" : id),
                        TripleZipper.INSTANCE)
                        .map(DashboardInfoMapper.INSTANCE)
                        .switchIfEmpty(refreshDashboardInfo()
                                .onErrorReturn(DashboardFallback.INSTANCE)
                        );
    }
}
