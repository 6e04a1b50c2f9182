/*
 * Declares loading a game's list of question details by numeric game id.
 */
package com.ellenix.biblemania.domain.score.history;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.game.question.QuestionDetails;

public interface ScoreHistory {
    Single<List<QuestionDetails>> loadScoreHistory(long gameId);
}
