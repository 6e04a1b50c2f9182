/*
 * Runs standard level games on the base class's level info. Each remote hook (lifeline use,
 * question fetch, answer submit) forwards its arguments unchanged to one remote store call.
 * startGameObs2 loads the game by the stored level id and casts it to BonusGameInfo. The lifeline
 * flag is the local store's bonus-question setting, so setLifelineActive writes the setting that
 * observeHasLifeline reads.
 */
package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractorBase;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
public final class StandardLevelInteractorImpl extends LevelInteractorBase<BonusGameInfo> implements StandardLevelInteractor {
    @Override
    protected Single<LifelineResult> useLifelineRemote(final long levelId, Lifeline lifeline, final boolean useFreePassForAnswer) {
        // levelId comes from the caller, not from the stored level info.
        return this.getRemoteStore().consumeLifeline(levelId, lifeline, useFreePassForAnswer);
    }

    @Override
    protected Single<Question2> fetchQuestion(String gameId) {
        // The question is looked up by a game id string, not by level id.
        return this.getRemoteStore().getLifelineDetails(gameId);
    }

    @Override
    protected Single<QuestionResult2> submitAnswerRemote(final long levelId, QuestionUserAnswer answer) {
        // Answer results come from the remote store's updateResources call, keyed by the given
        // level id.
        return this.getRemoteStore().updateResources(levelId, answer);
    }

    @Override
    protected Single<BonusGameInfo> startGameObs2() {
        // The remote call runs only inside flatMap, so it is skipped when getLevelInfoSafe2 fails.
        final Single<BonusGameInfo> gameInfoObs = this.getLevelInfoSafe2().flatMap(new Function<LevelInfo, Single<BonusGameInfo>>() {
            @Override
            public Single<BonusGameInfo> apply(LevelInfo levelInfo) {
                // LevelGameCast throws ClassCastException if the returned Challenge is not a
                // BonusGameInfo.
                return getRemoteStore().getPurchaseHistory(levelInfo.getLevelIdValue()).map(LevelGameCast.INSTANCE);
            }
        });
        return gameInfoObs;
    }

    @Override
    public Completable setLifelineActive(boolean active) {
        // Stored as the bonus-question setting, the same value observeHasLifeline reads back.
        Completable obs = getLocalStore().setBonusQuestionEnabled(active);
        return obs;
    }

    @Override
    public Single<Boolean> observeHasLifeline() {
        Single<Boolean> obs = this.getLocalStore().observeBonusQuestionEnabled();
        return obs;
    }


    /**
     * Passes all four dependencies unchanged to the base class.
     */
    public StandardLevelInteractorImpl(LifelineRepository gameRemoteStore, SettingsStore gameLocalStore, GameResourcesRepository userResourcesInteractor, PerformanceInteractor userPerformanceInteractor) {
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
    }
}
