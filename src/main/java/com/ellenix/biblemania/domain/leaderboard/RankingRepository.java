package com.ellenix.biblemania.domain.leaderboard;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

/**
 * The list methods page by offset and limit. The single-entry methods take no arguments.
 */
public interface RankingRepository {
    m<LeaderboardUser> getMyEntry();

    m<List<LeaderboardUser>> getMyEntries(int offset, int limit);

    m<List<LeaderboardUser>> getTopEntries(int offset, int limit);

    m<LeaderboardUser> getTopEntry();
}
