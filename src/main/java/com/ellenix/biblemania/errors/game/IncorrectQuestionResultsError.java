package com.ellenix.biblemania.errors.game;

import com.ellenix.biblemania.domain.game.question2.Question2;

/**
 * Error for a question whose results are incorrect.
 */
public final class IncorrectQuestionResultsError extends RuntimeException {

    public IncorrectQuestionResultsError(Question2 question) {
        super("Question = " + question);
    }
}
