/*
 * Declares loading a game's question details by string game id.
 */
package com.ellenix.biblemania.domain.score.query;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;

public interface ScoreQuery {
    Single<List<QuestionDetails>> loadScores(String gameId);
}
