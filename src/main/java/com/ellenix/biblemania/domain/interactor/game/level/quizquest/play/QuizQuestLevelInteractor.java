/*
 * Extends the level contract for quiz quest games with a completion check, returned as a Single of
 * Boolean.
 */
package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractor;

import io.reactivex.Single;
/**
 * Interactor for playing quiz quest level games
 */
public interface QuizQuestLevelInteractor extends LevelInteractor<QuizQuestGameInfo> {
    Single<Boolean> observeCompleted();
}
