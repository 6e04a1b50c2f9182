package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline2;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractorBase;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import e.c.b_2;
import e.c.m;
import e.c.s.h_2;

/**
 * Standard levels load their game by level id and narrow it to BonusGameInfo.
 */
public final class StandardLevelInteractorImpl extends LevelInteractorBase<BonusGameInfo> implements StandardLevelInteractor {
    @Override
    protected m<LifelineResult2> useLifelineRemote(final long levelId, Lifeline2 lifeline, final boolean useFreePassForAnswer) {
        return this.getRemoteStore().applyLifeline(levelId, lifeline, useFreePassForAnswer);
    }

    @Override
    protected m<Question2> fetchQuestion(String gameId) {
        return this.getRemoteStore().getLifelineDetails(gameId);
    }

    @Override
    protected m<QuestionResult2> submitAnswerRemote(final long levelId, QuestionUserAnswer answer) {
        return this.getRemoteStore().updateResources(levelId, answer);
    }

    @Override
    protected m<BonusGameInfo> startGameObs2() {
        // The game request needs the level id, so it fails with LevelInfoNotSetError until
        // setLevelInfo has been called.
        final m<BonusGameInfo> gameInfoObs = this.getLevelInfoSafe2().a(new h_2<LevelInfo, m<BonusGameInfo>>() {
            @Override
            public m<BonusGameInfo> apply(LevelInfo levelInfo) {
                // LevelGameCast throws ClassCastException if the returned Challenge2 is not a
                // BonusGameInfo.
                return getRemoteStore().getPurchaseHistory(levelInfo.getLevelIdValue()).d(LevelGameCast.INSTANCE);
            }
        });
        return gameInfoObs;
    }

    @Override
    public b_2 setLifelineActive(boolean active) {
        b_2 obs = getLocalStore().setMusicEnabled(active);
        return obs;
    }

    @Override
    public m<Boolean> observeHasLifeline() {
        m<Boolean> obs = this.getLocalStore().observeTutorialShown();
        return obs;
    }


    /**
     * Built by StandardLevelInteractorImpl_Factory, and every argument goes straight to
     * LevelInteractorBase.
     */
    public StandardLevelInteractorImpl(LifelineRepository gameRemoteStore, SettingsStore gameLocalStore, GameResourcesRepository userResourcesInteractor, PerformanceInteractor userPerformanceInteractor) {
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
    }
}
