/*
 * Maps a QuizQuestGameInfo to its completed flag, taken from isBonus, for use in RxJava map. One
 * stateless INSTANCE is shared, and other input types throw ClassCastException.
 */
package com.ellenix.biblemania.domain.interactor.game.level.quizquest.play;

import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;

import io.reactivex.functions.Function;
final class CompletedMapper<T, R> implements Function<T, R> {
    public static final CompletedMapper INSTANCE = new CompletedMapper();

    public final boolean isCompleted(QuizQuestGameInfo it) {
        return it.isBonus();
    }

    @Override
    public Object apply(Object value) {
        return this.isCompleted((QuizQuestGameInfo)value);
    }

    CompletedMapper() {
    }
}
