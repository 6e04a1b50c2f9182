package com.ellenix.biblemania.domain.paging;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import e.c.m;

import java.util.List;

/**
 * The cached variants share the signatures of fetchPage and fetchItem.
 */
public interface PagedResultRepository {
    m<List<LeaderboardUser>> fetchPage(int offset, int size);

    m<LeaderboardUser> fetchItem(String id);
    m<List<LeaderboardUser>> fetchPageCached(int offset, int size);
    m<LeaderboardUser> fetchItemCached(String id);
}
