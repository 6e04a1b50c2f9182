package com.ellenix.biblemania.domain.score.history;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;

/**
 * Loads the question list for a game given by a numeric id.
 */
public interface ScoreHistory {
    m<List<QuestionDetails>> loadScoreHistory(long gameId);
}
