package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import java.util.List;

/**
 * Argument order matters: handlePage casts pair.c() to LeaderboardUser and pair.d() to the week
 * page list.
 */
final class WeekUserZipper<T1, T2, R> implements e.c.s.b_2 {

    public static final WeekUserZipper INSTANCE = new WeekUserZipper();

    @Override
    public Object a(Object user, Object userList) {
        return zipWeekUsers((LeaderboardUser) user, (List) userList);
    }

    public final kotlin.b_2<LeaderboardUser, List<LeaderboardUser>> zipWeekUsers(final LeaderboardUser user, final List<LeaderboardUser> userList) {
        return new kotlin.b_2<LeaderboardUser, List<LeaderboardUser>>(user, userList);
    }
}
