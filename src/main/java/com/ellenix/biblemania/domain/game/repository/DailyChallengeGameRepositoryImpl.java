package com.ellenix.biblemania.domain.game.repository;

import com.ellenix.biblemania.domain.game.cache.AbstractGameInteractor;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult2;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import e.c.m;
import e.c.s.h_2;

import kotlin.h.c.k;

import org.jetbrains.annotations.NotNull;

public final class DailyChallengeGameRepositoryImpl
        extends AbstractGameInteractor<DailyChallengeGameInfo> implements DailyChallengeGameRepository {

    @Override
    protected m<DailyChallengeGameInfo> startGameObs2() {
        // The remote call yields Challenge2 values, and the next step narrows them to the
        // daily-challenge type.
        m<Challenge2> primaryObservable =
                getRemoteStore().purchaseProduct(ChallengeType.DAILY_CHALLENGE, null);
        // Each emitted value is cast to DailyChallengeGameInfo, and any other Challenge2 subtype
        // throws ClassCastException inside apply.
        m<DailyChallengeGameInfo> observable = primaryObservable.d(
                DailyChallengeGameInfoCaster.INSTANCE);
        k.a(observable, "gameRemoteStore.startGam… DailyChallengeGameInfo }");
        return observable;
    }


    @Override
    public e.c.b_2 setTimerPaused(boolean paused) {
        return getLocalStore().setNotificationsEnabled(paused);
    }


    @Override
    public m<Boolean> isGameOver() {
        return getLocalStore().observeNotificationsEnabled();
    }


    @Override
    public m<GameResult2> getGameResultOnce() {
        // Looks up the result using the current game's id, then runs the side effects below on
        // each emitted result.
        m<GameResult2> observable = getGameInfoOnce()
                .a(new h_2<DailyChallengeGameInfo, m<GameResult2>>() {
                    @Override
                    public final m<GameResult2> apply(
                            @NotNull DailyChallengeGameInfo gameInfo) {
                        k.b(gameInfo, "gameInfo");
                        return getRemoteStore().listLifelines(gameInfo.getId());
                    }
                }).d(new h_2<GameResult2, GameResult2>() {
                    @Override
                    public final GameResult2 apply(@NotNull GameResult2 gameResult) {
                        k.b(gameResult, "gameResult");
                        // The result is written to the cache before disposeSubscription runs, so
                        // the cached value is already set when the subscription is released.
                        getGameCache().setGameResult(gameResult);
                        // This runs for every emitted result, before the value moves downstream.
                        disposeSubscription();
                        return gameResult;
                    }
                });
        k.a(observable, "getGameInfoSafe()\n      …eResult\n                }");
        return observable;
    }


    @Override
    public e.c.b_2 setDailyChallengeCompleted(boolean value) {
        return getLocalStore().setVibrationEnabled(value);
    }

    @NotNull
    @Override
    public m<Boolean> isDailyChallengeAvailable() {
        return getLocalStore().observeVibrationEnabled();
    }


    @Override
    public m<Boolean> isDailyChallengeCompleted() {
        return getLocalStore().observeMusicEnabled();
    }

    public DailyChallengeGameRepositoryImpl(@NotNull LifelineRepository gameRemoteStore,
                                            @NotNull SettingsStore gameLocalStore,
                                            @NotNull GameResourcesRepository userResourcesInteractor,
                                            @NotNull PerformanceInteractor userPerformanceInteractor) {
        // Java requires the super call to come first, so the base class receives the arguments
        // before the checks below run on them.
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
        k.b(gameRemoteStore, "gameRemoteStore");
        k.b(gameLocalStore, "gameLocalStore");
        k.b(userResourcesInteractor, "userResourcesInteractor");
        k.b(userPerformanceInteractor, "userPerformanceInteractor");
    }

    /**
     * Stateless, so the single shared INSTANCE serves every stream.
     */
    private static final class DailyChallengeGameInfoCaster<T, R> implements h_2<Challenge2, DailyChallengeGameInfo> {
        public static final DailyChallengeGameInfoCaster INSTANCE = new
                DailyChallengeGameInfoCaster();

        public final DailyChallengeGameInfo apply(@NotNull Challenge2 t) {

            k.b(t, "it");

            return
                    (DailyChallengeGameInfo) t;
        }
    }
}
