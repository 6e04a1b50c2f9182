package com.ellenix.biblemania.domain.game.progress;

import e.c.m;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;

/**
 * Covers the current level, completion state, a progress flag and a reset.
 */
public interface GameProgress {
    e.c.b_2 enableProgress();

    int getCurrentLevel();

    m<Boolean> observeCompleted();

    m<QuestionDetails> loadGame(String gameId);

    e.c.b_2 resetProgress();
}
