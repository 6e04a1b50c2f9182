package com.ellenix.biblemania.domain.dashboard2;

import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.game.info.GameResult;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Interactor hiding user data stores.
 */
public interface DashboardInteractor {

    /**
     * A plain int rather than a stream, so callers get a snapshot and no updates.
     */
    int getDayCount();

    /**
     * @return Single stream with a boolean value
     */
    Single<Boolean> observeDailyChallengeFlag();

    /**
     * @return Completable stream to track operation result
     */
    Completable markDashboardSeen();

    /**
     * Retrieves dashboard information comprising game and user data
     *
     * @return Single stream with dashboard information
     */
    Single<DashboardInfo> getDashboardInfo2();

    /**
     * Forces remote query to retrieve fresh user data into dashboard
     *
     * @return Single stream with dashboard information
     */
    Single<DashboardInfo> refreshDashboardInfo();

    /**
     * @return Completable stream to track operation result
     */
    Completable clearDashboardCache();

    /**
     * Emits the daily challenge result only when the challenge is finished; otherwise fails with
     * DailyChallengeNotCompleted.
     */
    Single<GameResult> startDailyChallenge();
}
