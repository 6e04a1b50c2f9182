/*
 * Declares fetching LeaderboardUser pages by offset and size, or one user by id, each paired with
 * a Cached variant taking the same arguments.
 */
package com.ellenix.biblemania.domain.paging;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import io.reactivex.Single;
import java.util.List;

public interface PagedResultRepository {
    Single<List<LeaderboardUser>> fetchPage(int offset, int size);

    Single<LeaderboardUser> fetchItem(String id);
    Single<List<LeaderboardUser>> fetchPageCached(int offset, int size);
    Single<LeaderboardUser> fetchItemCached(String id);
}
