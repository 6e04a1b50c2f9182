/*
 * Repository built from an ApiMarker and a LeaderboardMapper; its constructor only checks that
 * both are non-null and throws before construction completes if either is missing.
 */
package com.ellenix.biblemania.backend.data.leaderboard;

import com.ellenix.biblemania.backend.api.ApiMarker;
import com.ellenix.biblemania.domain.paging.PagingMarker;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardRepository implements PagingMarker {

    public LeaderboardRepository(ApiMarker leaderboardApi, LeaderboardMapper leaderboardMapper) {
        Intrinsics.checkParameterIsNotNull(leaderboardApi, "leaderboardApi");
        Intrinsics.checkParameterIsNotNull(leaderboardMapper, "leaderboardMapper");
    }
}
