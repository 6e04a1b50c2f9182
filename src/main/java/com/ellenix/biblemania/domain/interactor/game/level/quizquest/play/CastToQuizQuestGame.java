package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;

import io.reactivex.functions.Function;
/**
 * Stateless narrowing cast shared through INSTANCE. A Challenge of another type throws
 * ClassCastException, and null is returned as null.
 */
final class CastToQuizQuestGame<T, R> implements Function {
    public static final CastToQuizQuestGame INSTANCE = new CastToQuizQuestGame();

    public final QuizQuestGameInfo castToQuizQuestGame(Challenge it) {
        return (QuizQuestGameInfo)it;
    }

    @Override
    public Object apply(Object value) {
        return this.castToQuizQuestGame((Challenge)value);
    }

    CastToQuizQuestGame() {
    }


}
