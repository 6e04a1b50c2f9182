/*
 * Shared base for level games that keeps the current level info in one field and builds Singles on
 * it. setLevelInfo should run before getLevelInfoSafe2, getGameResultOnce or a subclass game
 * start; otherwise those Singles take the LevelInfoNotSetError path. getGameResultOnce fetches the
 * result by level id from the remote store, saves it in the game cache and disposes the
 * subscription.
 */
package com.ellenix.biblemania.domain.interactor.game.level.base;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.cache.AbstractGameInteractor;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;
import com.ellenix.biblemania.domain.usecase.game.level.quizquest.errors.LevelInfoNotSetError;
import com.ellenix.biblemania.domain.util.rx.Maybes;

import io.reactivex.Single;
import io.reactivex.functions.Function;
public abstract class LevelInteractorBase<TGameInfo extends Challenge> extends AbstractGameInteractor<TGameInfo> implements LevelInteractor<TGameInfo> {
    /**
     * Null until setLevelInfo runs. setLevelInfo replaces it with a new object, while subclasses
     * may change its number in place.
     */
    private LevelInfo currentLevelInfo;

    public LevelInteractorBase(LifelineRepository gameRemoteStore, SettingsStore gameLocalStore, GameResourcesRepository userResourcesInteractor, PerformanceInteractor userPerformanceInteractor) {
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
    }

    @Override
    public Single<GameResult> getGameResultOnce() {
        return getLevelInfoSafe2()
                .flatMap(new Function<LevelInfo, Single<GameResult>>() {
                    @Override
                    public Single<GameResult> apply(final LevelInfo levelInfo) {
                        return getRemoteStore().getUserResources(levelInfo.getLevelIdValue());
                    }
                })
                .map(new Function<GameResult, GameResult>() {
                    public final GameResult storeResult(final GameResult gameResult) {
                        getGameCache().setGameResult(gameResult);
                        // Runs inside map after the cache write, once for each emitted result.
                        disposeSubscription();
                        return gameResult;
                    }

                    @Override
                    public GameResult apply(GameResult gameResult) {
                        storeResult(gameResult);
                        return gameResult;
                    }
                });
    }

    @Override
    public Single<Boolean> observeFinished() {
        return getLocalStore().observeMusicEnabled();
    }

    // Fails with LevelInfoNotSetError while no level info has been set
    @Override
    public Single<LevelInfo> getLevelInfoSafe2() {
        // The field is read when this method is called, not on subscription, so the returned
        // Single keeps whatever value was held at that moment. The error object is built on every
        // call, even when level info is set.
        Single<LevelInfo> levelInfoM = Maybes.factory.wrap(currentLevelInfo)
                .switchIfEmpty(Single.error(new LevelInfoNotSetError()));

        return levelInfoM;
    }

    /**
     * Gives subclasses the live LevelInfo or null, so changes they make to it are seen by later
     * reads here.
     */
    protected final LevelInfo getUserPerformanceStream() {
        return this.currentLevelInfo;
    }

    @Override
    public void setLevelInfo(long levelId, int levelNumber) {
        this.currentLevelInfo = new LevelInfo(levelId, levelNumber);
    }
}
