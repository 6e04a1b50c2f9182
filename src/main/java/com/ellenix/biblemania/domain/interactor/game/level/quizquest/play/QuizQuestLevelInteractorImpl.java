package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractorBase;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import e.c.m;
import e.c.s.h_2;

/**
 * Quiz quest levels load their game by level id and copy its time limit into the stored level
 * number.
 */
public final class QuizQuestLevelInteractorImpl extends LevelInteractorBase<QuizQuestGameInfo> implements QuizQuestLevelInteractor {

    @Override
    protected m<QuizQuestGameInfo> startGameObs2() {
        final m<QuizQuestGameInfo> gameInfoObs = this.getLevelInfoSafe2().a(new h_2<LevelInfo, m<QuizQuestGameInfo>>() {
            @Override
            public m<QuizQuestGameInfo> apply(LevelInfo levelInfo) {
                // Requests a QUIZ_QUEST game by level id. CastToQuizQuestGame throws if another
                // Challenge2 type comes back.
                return getRemoteStore().purchaseProduct(ChallengeType.QUIZ_QUEST, Long.valueOf(levelInfo.getLevelIdValue())).d(CastToQuizQuestGame.INSTANCE).d(new h_2<QuizQuestGameInfo, QuizQuestGameInfo>() {
                    // Keeps the stored level number in sync with the loaded game info
                    public final QuizQuestGameInfo updateTimeLimit(QuizQuestGameInfo gameInfo) {
                        // The game's time limit is the value written as the level number.
                        int timeLimit = gameInfo.getTimeLimit();
                        LevelInfo currentLevel = getUserPerformanceStream();
                        // Writes only when the values differ. With no current level there is
                        // nothing to update.
                        if (currentLevel == null || timeLimit != currentLevel.getLevelNumberValue()) {
                            LevelInfo level = getUserPerformanceStream();
                            if (level != null) {
                                // Changes the shared LevelInfo in place, so its equality and
                                // hashCode change as well.
                                level.setLevelNumber(gameInfo.getTimeLimit());
                            }
                        }

                        return gameInfo;
                    }

                    @Override
                    public QuizQuestGameInfo apply(QuizQuestGameInfo gameInfo) {
                        updateTimeLimit(gameInfo);
                        return gameInfo;
                    }
                });
            }
        });
        return gameInfoObs;
    }

    @Override
    public m<Boolean> observeCompleted() {
        // CompletedMapper reads isBonus, and ErrorToFalse turns any Throwable into false.
        m<Boolean> obs = this.getGameInfoOnce().d(CompletedMapper.INSTANCE).f(ErrorToFalse.INSTANCE);
        return obs;
    }

    public QuizQuestLevelInteractorImpl(LifelineRepository gameRemoteStore, SettingsStore gameLocalStore, GameResourcesRepository userResourcesInteractor, PerformanceInteractor userPerformanceInteractor) {
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
    }
}
