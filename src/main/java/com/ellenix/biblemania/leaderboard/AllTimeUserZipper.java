/*
 * Combines one LeaderboardUser and a page of LeaderboardUser into a kotlin Pair, which the
 * presenter uses as the zipWith combiner when it loads an all-time page.
 */
package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import io.reactivex.functions.BiFunction;

import java.util.List;

import kotlin.Pair;

final class AllTimeUserZipper<T1, T2, R> implements BiFunction {

    /**
     * The zipper holds no state, so one shared instance serves every subscription.
     */
    public static final AllTimeUserZipper INSTANCE = new AllTimeUserZipper();

    @Override
    public Object apply(Object user, Object userList) {
        return zipAllTimeUsers((LeaderboardUser) user, (List) userList);
    }

    public final Pair<LeaderboardUser, List<LeaderboardUser>> zipAllTimeUsers(final LeaderboardUser user, final List<LeaderboardUser> userList) {
        return new Pair<LeaderboardUser, List<LeaderboardUser>>(user, userList);
    }
}
