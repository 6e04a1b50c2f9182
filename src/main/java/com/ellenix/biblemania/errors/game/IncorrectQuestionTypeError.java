package com.ellenix.biblemania.errors.game;

import com.ellenix.biblemania.domain.game.question2.Question2;

/**
 * Exception when type of the question can't be used in current game mode.
 */
public final class IncorrectQuestionTypeError extends RuntimeException {

    public IncorrectQuestionTypeError(Question2 question, boolean isInQuizQuest) {
        super("Is in Quiz Quest: " + isInQuizQuest + ", question = " + question);
    }
}
