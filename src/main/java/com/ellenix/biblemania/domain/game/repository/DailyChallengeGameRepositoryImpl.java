/*
 * Daily-challenge game repository that inherits the shared game flow from AbstractGameInteractor
 * and adds the start request and the daily-challenge flags. startGameObs2 asks the remote store
 * for a DAILY_CHALLENGE and narrows the result to DailyChallengeGameInfo through a shared caster.
 * getGameResultOnce chains the game info into a remote result lookup by id, stores the result in
 * the game cache, and then calls disposeSubscription. The remaining methods forward straight to
 * the local settings store.
 */
package com.ellenix.biblemania.domain.game.repository;

import com.ellenix.biblemania.domain.game.cache.AbstractGameInteractor;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DailyChallengeGameRepositoryImpl
        extends AbstractGameInteractor<DailyChallengeGameInfo> implements DailyChallengeGameRepository {

    /**
     * Passes null as the second argument of purchaseProduct. Nothing runs until the returned
     * Single is subscribed, because both steps only build the chain.
     */
    @Override
    protected Single<DailyChallengeGameInfo> startGameObs2() {
        // The remote call yields Challenge values, and the next step narrows them to the
        // daily-challenge type.
        Single<Challenge> primaryObservable =
                getRemoteStore().purchaseProduct(ChallengeType.DAILY_CHALLENGE, null);
        // Each emitted value is cast to DailyChallengeGameInfo, and any other Challenge subtype
        // throws ClassCastException inside apply.
        Single<DailyChallengeGameInfo> observable = primaryObservable.map(
                DailyChallengeGameInfoCaster.INSTANCE);
        // Checks the built chain for null before returning it, and throws a labelled exception if
        // it is.
        Intrinsics.checkExpressionValueIsNotNull(observable, "gameRemoteStore.startGam… DailyChallengeGameInfo }");
        return observable;
    }


    @Override
    public io.reactivex.Completable setTimerPaused(boolean paused) {
        // Forwards to the local store's setNotificationsEnabled, while isGameOver below calls
        // observeNotificationsEnabled on the same store.
        return getLocalStore().setNotificationsEnabled(paused);
    }


    @Override
    public Single<Boolean> isGameOver() {
        return getLocalStore().observeNotificationsEnabled();
    }


    @Override
    public Single<GameResult> getGameResultOnce() {
        // The steps run only on subscription and in this order: game info, then the remote lookup
        // by its id, then caching. An error at any step skips the later steps, so the cache keeps
        // its previous result.
        Single<GameResult> observable = getGameInfoOnce()
                .flatMap(new Function<DailyChallengeGameInfo, Single<GameResult>>() {
                    @Override
                    public final Single<GameResult> apply(
                            @NotNull DailyChallengeGameInfo gameInfo) {
                        Intrinsics.checkParameterIsNotNull(gameInfo, "gameInfo");
                        return getRemoteStore().getResourcesById(gameInfo.getId());
                    }
                }).map(new Function<GameResult, GameResult>() {
                    @Override
                    public final GameResult apply(@NotNull GameResult gameResult) {
                        Intrinsics.checkParameterIsNotNull(gameResult, "gameResult");
                        // The result is stored in the cache before disposeSubscription runs, then
                        // passed on unchanged to the subscriber.
                        getGameCache().setGameResult(gameResult);
                        disposeSubscription();
                        return gameResult;
                    }
                });
        Intrinsics.checkExpressionValueIsNotNull(observable, "getGameInfoSafe()\n      …eResult\n                }");
        return observable;
    }


    @Override
    public io.reactivex.Completable setDailyChallengeCompleted(boolean value) {
        // Forwards to setMusicEnabled, while isDailyChallengeCompleted below calls
        // observeMusicEnabled on the same store.
        return getLocalStore().setMusicEnabled(value);
    }

    @NotNull
    @Override
    public Single<Boolean> isDailyChallengeAvailable() {
        return getLocalStore().observeVibrationEnabled();
    }


    @Override
    public Single<Boolean> isDailyChallengeCompleted() {
        return getLocalStore().observeMusicEnabled();
    }

    public DailyChallengeGameRepositoryImpl(@NotNull LifelineRepository gameRemoteStore,
                                            @NotNull SettingsStore gameLocalStore,
                                            @NotNull GameResourcesRepository userResourcesInteractor,
                                            @NotNull PerformanceInteractor userPerformanceInteractor) {
        // Java requires the super call first, so the arguments reach AbstractGameInteractor before
        // these null checks run. A null argument still ends construction with an exception, but
        // only after the superclass constructor has run.
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
        Intrinsics.checkParameterIsNotNull(gameRemoteStore, "gameRemoteStore");
        Intrinsics.checkParameterIsNotNull(gameLocalStore, "gameLocalStore");
        Intrinsics.checkParameterIsNotNull(userResourcesInteractor, "userResourcesInteractor");
        Intrinsics.checkParameterIsNotNull(userPerformanceInteractor, "userPerformanceInteractor");
    }

    /**
     * Holds no state, so the single INSTANCE is shared by every startGameObs2 chain.
     */
    private static final class DailyChallengeGameInfoCaster<T, R> implements Function<Challenge, DailyChallengeGameInfo> {
        public static final DailyChallengeGameInfoCaster INSTANCE = new
                DailyChallengeGameInfoCaster();

        public final DailyChallengeGameInfo apply(@NotNull Challenge t) {

            // Rejects a null Challenge with an exception before the cast.
            Intrinsics.checkParameterIsNotNull(t, "it");

            return
                    (DailyChallengeGameInfo) t;
        }
    }
}
