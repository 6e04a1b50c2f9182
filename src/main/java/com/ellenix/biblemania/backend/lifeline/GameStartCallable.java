/*
 * Builds the daily-challenge game info from a game id and question count when invoked; GameMapper
 * runs it through Single.fromCallable so construction happens on subscription, and the third value
 * is always 0.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;

import java.util.concurrent.Callable;

final class GameStartCallable implements Callable<DailyChallengeGameInfo> {
    final String gameId;
    final int questionCount;

    @Override
    public final DailyChallengeGameInfo call() {
        return new DailyChallengeGameInfo(this.gameId, this.questionCount, 0);
    }

    GameStartCallable(String gameId, int questionCount) {
        this.gameId = gameId;
        this.questionCount = questionCount;
    }
}
