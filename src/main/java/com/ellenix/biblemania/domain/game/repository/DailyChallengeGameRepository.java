/*
 * Extends GameRepository with TGameInfo fixed to DailyChallengeGameInfo. It adds three Boolean
 * queries returned as Single and two Completable setters for daily-challenge state.
 */
package com.ellenix.biblemania.domain.game.repository;

import com.ellenix.biblemania.domain.game.cache.GameRepository;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;

import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface DailyChallengeGameRepository extends GameRepository<DailyChallengeGameInfo> {

    Single<Boolean> isDailyChallengeCompleted();

    io.reactivex.Completable setTimerPaused(boolean paused);

    Single<Boolean> isGameOver();

    io.reactivex.Completable setDailyChallengeCompleted(boolean value);

    @NotNull
    Single<Boolean> isDailyChallengeAvailable();
}
