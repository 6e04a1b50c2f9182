package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;

import e.c.s.h_2;

/**
 * Stateless narrowing cast shared through INSTANCE. A Challenge2 of another type throws
 * ClassCastException, and null is returned as null.
 */
final class CastToQuizQuestGame<T, R> implements h_2 {
    public static final CastToQuizQuestGame INSTANCE = new CastToQuizQuestGame();

    public final QuizQuestGameInfo castToQuizQuestGame(Challenge2 it) {
        return (QuizQuestGameInfo)it;
    }

    @Override
    public Object apply(Object value) {
        return this.castToQuizQuestGame((Challenge2)value);
    }

    CastToQuizQuestGame() {
    }


}
