package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import e.c.m;

import kotlin.h.c.j_2;

// Function reference to LeaderboardFirebaseMapper.mapLeaderboardRecord
final class RecordMapperRef extends j_2
        implements kotlin.h.b.b_2<LeaderboardFirebaseRecord, m<LeaderboardUser>> {
    @Override
    public final m<LeaderboardUser> a(LeaderboardFirebaseRecord p1) {
        return ((LeaderboardFirebaseMapper)this.b).mapLeaderboardRecord(p1);
    }

    /**
     * e() and g() must match mapLeaderboardRecord's name and JVM signature. Update them together
     * if that method is renamed or retyped.
     */
    @Override
    public final String e() {
        return "mapLeaderboardRecord";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(LeaderboardFirebaseMapper.class);
    }

    @Override
    public final String g() {
        return "mapLeaderboardRecord(Lcom/ellenix/biblemania/data/leaderboard/models/LeaderboardFirebaseRecord;)Lio/reactivex/Single;";
    }

    /**
     * The mapper given here is the one later read back as b in a().
     */
    RecordMapperRef(LeaderboardFirebaseMapper mapper) {
        super(1, mapper);
    }
}
