/*
 * Declares progress operations: a synchronous current level, Single-based completion and game
 * loading, and Completable-based enable and reset actions.
 */
package com.ellenix.biblemania.domain.game.progress;

import io.reactivex.Single;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;

public interface GameProgress {
    io.reactivex.Completable enableProgress();

    int getCurrentLevel();

    Single<Boolean> observeCompleted();

    Single<QuestionDetails> loadGame(String gameId);

    io.reactivex.Completable resetProgress();
}
