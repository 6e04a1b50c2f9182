package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import e.c.s.h_2;

/**
 * Turns an AnswerProvider into the answer it holds at the moment of the call. The single shared
 * INSTANCE keeps no state.
 */
final class UserAnswerMapper<T, R> implements h_2 {
    public static final UserAnswerMapper INSTANCE = new UserAnswerMapper();

    UserAnswerMapper() {
    }

    public final QuestionUserAnswer apply(QuestionOutput.AnswerProvider it) {
        return it.getUserAnswer();
    }

    // Untyped entry point of the mapper; delegates to the typed overload.
    @Override
    public Object apply(Object o) {
        return apply((QuestionOutput.AnswerProvider) o);
    }
}
