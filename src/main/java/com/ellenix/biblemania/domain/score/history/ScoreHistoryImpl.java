package com.ellenix.biblemania.domain.score.history;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.h.c.k;

/**
 * Forwards the numeric id to listLifelines. ScoreQueryImpl reads a list of the same type by String
 * id instead.
 */
public final class ScoreHistoryImpl implements ScoreHistory {
    private final LifelineRepository gameRemoteScore;

    public ScoreHistoryImpl(LifelineRepository gameRemoteScore) {
        k.b(gameRemoteScore, "gameRemoteScore");
        this.gameRemoteScore = gameRemoteScore;
    }

    public m<List<QuestionDetails>> loadScoreHistory(long gameId) {
        m<List<QuestionDetails>> listLifelines = this.gameRemoteScore.listLifelines(gameId);
        return listLifelines;
    }
}
