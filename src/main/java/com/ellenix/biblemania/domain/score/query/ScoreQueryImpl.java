/*
 * Returns the full question list for a string game id by forwarding it to the lifeline
 * repository's getLifelineList.
 */
package com.ellenix.biblemania.domain.score.query;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

import kotlin.jvm.internal.Intrinsics;
public final class ScoreQueryImpl implements ScoreQuery {
    private final LifelineRepository gameRemoteScore;

    public ScoreQueryImpl(LifelineRepository gameRemoteScore) {
        Intrinsics.checkParameterIsNotNull(gameRemoteScore, "gameRemoteScore");
        this.gameRemoteScore = gameRemoteScore;
    }

    public Single<List<QuestionDetails>> loadScores(String gameId) {
        Intrinsics.checkParameterIsNotNull(gameId, "gameId");
        // GameProgressImpl.loadGame makes the same call, but here the whole list is kept rather
        // than only its last entry, so an empty list is emitted normally instead of failing.
        Single<List<QuestionDetails>> lifelineList = this.gameRemoteScore.getLifelineList(gameId);
        return lifelineList;
    }
}
