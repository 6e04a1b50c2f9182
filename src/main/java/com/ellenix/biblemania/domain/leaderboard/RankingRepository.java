/*
 * Declares leaderboard queries as Singles: the user's own entry and the top entry, plus paged
 * lists of own and top entries selected by offset and limit.
 */
package com.ellenix.biblemania.domain.leaderboard;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

public interface RankingRepository {
    Single<LeaderboardUser> getMyEntry();

    Single<List<LeaderboardUser>> getMyEntries(int offset, int limit);

    Single<List<LeaderboardUser>> getTopEntries(int offset, int limit);

    Single<LeaderboardUser> getTopEntry();
}
