/*
 * Starts a quiz quest level game and reports its completion. startGameObs2 reads the stored level
 * info, asks the remote store for a QUIZ_QUEST game by level id, casts the result, and copies the
 * game's time limit into the stored level number before emitting. observeCompleted maps game info
 * from getGameInfoOnce to its isBonus flag and turns any error into false.
 */
package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractorBase;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import io.reactivex.Single;
import io.reactivex.functions.Function;
public final class QuizQuestLevelInteractorImpl extends LevelInteractorBase<QuizQuestGameInfo> implements QuizQuestLevelInteractor {

    @Override
    protected Single<QuizQuestGameInfo> startGameObs2() {
        final Single<QuizQuestGameInfo> gameInfoObs = this.getLevelInfoSafe2().flatMap(new Function<LevelInfo, Single<QuizQuestGameInfo>>() {
            @Override
            public Single<QuizQuestGameInfo> apply(LevelInfo levelInfo) {
                // Requests a QUIZ_QUEST game by level id. CastToQuizQuestGame throws if another
                // Challenge type comes back.
                return getRemoteStore().purchaseProduct(ChallengeType.QUIZ_QUEST, Long.valueOf(levelInfo.getLevelIdValue())).map(CastToQuizQuestGame.INSTANCE).map(new Function<QuizQuestGameInfo, QuizQuestGameInfo>() {
                    // Keeps the stored level number in sync with the loaded game info
                    public final QuizQuestGameInfo updateTimeLimit(QuizQuestGameInfo gameInfo) {
                        int timeLimit = gameInfo.getTimeLimit();
                        LevelInfo currentLevel = getUserPerformanceStream();
                        // Example: a time limit of 45 with stored number 3 sets the number to 45.
                        // Equal values, or no stored level, leave it untouched.
                        if (currentLevel == null || timeLimit != currentLevel.getLevelNumberValue()) {
                            // Reads the base-class field again and mutates that object, which is
                            // not necessarily the levelInfo passed to the flatMap if setLevelInfo
                            // ran in between.
                            LevelInfo level = getUserPerformanceStream();
                            if (level != null) {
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
    public Single<Boolean> observeCompleted() {
        // Any upstream error, including a ClassCastException from CompletedMapper, yields false
        // instead of failing the Single.
        Single<Boolean> obs = this.getGameInfoOnce().map(CompletedMapper.INSTANCE).onErrorReturn(ErrorToFalse.INSTANCE);
        return obs;
    }

    /**
     * Passes all four dependencies unchanged to the base class.
     */
    public QuizQuestLevelInteractorImpl(LifelineRepository gameRemoteStore, SettingsStore gameLocalStore, GameResourcesRepository userResourcesInteractor, PerformanceInteractor userPerformanceInteractor) {
        super(gameRemoteStore, gameLocalStore, userResourcesInteractor, userPerformanceInteractor);
    }
}
