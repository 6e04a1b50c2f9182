/*
 * Adapts an AnswerProvider into an Rx Function, so getUserAnswer can map a resolved provider to
 * its answer; the shared INSTANCE avoids building a mapper per call.
 */
package com.ellenix.biblemania.presentation.question;

import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;

import io.reactivex.functions.Function;

final class UserAnswerMapper implements Function<QuestionOutput.AnswerProvider, QuestionUserAnswer> {
    public static final UserAnswerMapper INSTANCE = new UserAnswerMapper();

    UserAnswerMapper() {
    }

    @Override
    public final QuestionUserAnswer apply(QuestionOutput.AnswerProvider it) {
        return it.getUserAnswer();
    }
}
