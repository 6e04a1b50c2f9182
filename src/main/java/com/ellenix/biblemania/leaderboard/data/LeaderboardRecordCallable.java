/*
 * Builds one LeaderboardUser from a stored leaderboard record when called, taking the nickname and
 * narrowing rank and points to int.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;
import com.ellenix.biblemania.domain.user.UserPerformance2;

import java.util.concurrent.Callable;

final class LeaderboardRecordCallable implements Callable<LeaderboardUser> {
    final LeaderboardFirebaseRecord record;

    @Override
    public final LeaderboardUser call() {
        // A null record makes call throw NullPointerException, which the wrapping
        // Single.fromCallable reports as an error.
        return new LeaderboardUser(this.record.getNickname(), new UserPerformance2((int)this.record.getRank(), (int)this.record.getPoints()));
    }

    LeaderboardRecordCallable(LeaderboardFirebaseRecord record) {
        this.record = record;
    }
}
