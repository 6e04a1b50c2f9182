/*
 * Loads question details for a game by forwarding the numeric id to the lifeline repository's
 * listLifelines and returning its Single unchanged.
 */
package com.ellenix.biblemania.domain.score.history;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.jvm.internal.Intrinsics;
public final class ScoreHistoryImpl implements ScoreHistory {
    private final LifelineRepository gameRemoteScore;

    public ScoreHistoryImpl(LifelineRepository gameRemoteScore) {
        Intrinsics.checkParameterIsNotNull(gameRemoteScore, "gameRemoteScore");
        this.gameRemoteScore = gameRemoteScore;
    }

    public Single<List<QuestionDetails>> loadScoreHistory(long gameId) {
        // Unlike ScoreQueryImpl, which takes a String id and calls getLifelineList, this calls
        // listLifelines with a long id.
        Single<List<QuestionDetails>> listLifelines = this.gameRemoteScore.listLifelines(gameId);
        return listLifelines;
    }
}
