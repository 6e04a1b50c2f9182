/*
 * Maps a domain ChallengeType to the string form of the backend GameType, only for daily
 * challenges and quiz quests.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.GameType;
import com.ellenix.biblemania.domain.game.info.ChallengeType;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;

final class GameTypeCallable implements Callable<String> {
    final ChallengeType local;

    @Override
    public final String call() {
        GameType gameType;
        // BONUS_GAME fails with IllegalStateException and any unlisted constant with
        // NoWhenBranchMatchedException; under Single.fromCallable either becomes an error signal.
        switch (this.local) {
            case DAILY_CHALLENGE:
                gameType = GameType.DAILY_CHALLENGE;
                break;
            case QUIZ_QUEST:
                gameType = GameType.QUIZ_QUEST;
                break;
            case BONUS_GAME:
                throw new IllegalStateException("Can't start game with type Bonus Game");
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The string is whatever GameType.toString() returns.
        return gameType.toString();
    }

    GameTypeCallable(ChallengeType challengeType) {
        this.local = challengeType;
    }
}
