package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import java.util.List;

/**
 * Argument order matters: handlePage casts pair.c() to LeaderboardUser and pair.d() to the page
 * list.
 */
final class AllTimeUserZipper<T1, T2, R> implements e.c.s.b_2 {

    /**
     * Holds no state, so a single shared INSTANCE serves every zip.
     */
    public static final AllTimeUserZipper INSTANCE = new AllTimeUserZipper();

    @Override
    public Object a(Object user, Object userList) {
        return zipAllTimeUsers((LeaderboardUser) user, (List) userList);
    }

    public final kotlin.b_2<LeaderboardUser, List<LeaderboardUser>> zipAllTimeUsers(final LeaderboardUser user, final List<LeaderboardUser> userList) {
        return new kotlin.b_2<LeaderboardUser, List<LeaderboardUser>>(user, userList);
    }
}
