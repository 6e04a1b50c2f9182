package com.ellenix.biblemania.domain.score.query;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.h.c.k;

/**
 * Returns the whole list from getLifelineList. GameProgressImpl.loadGame makes the same call but
 * keeps only the last entry.
 */
public final class ScoreQueryImpl implements ScoreQuery {
    private final LifelineRepository gameRemoteScore;

    public ScoreQueryImpl(LifelineRepository gameRemoteScore) {
        k.b(gameRemoteScore, "gameRemoteScore");
        this.gameRemoteScore = gameRemoteScore;
    }

    public m<List<QuestionDetails>> loadScores(String gameId) {
        k.b(gameId, "gameId");
        m<List<QuestionDetails>> lifelineList = this.gameRemoteScore.getLifelineList(gameId);
        return lifelineList;
    }
}
