package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import e.c.m;

import java.util.List;

import kotlin.h.c.j_2;

// Function reference to LeaderboardFirebaseMapper.mapLeaderboardRecordList
final class RecordListMapperRef extends j_2 implements kotlin.h.b.b_2 {
    public final m<List<LeaderboardUser>> a(List<LeaderboardFirebaseRecord> p1) {
        return ((LeaderboardFirebaseMapper)this.b).mapLeaderboardRecordList(p1);
    }

    /**
     * The cast is to a raw List, so element types are not checked here; a wrong element fails
     * later, in the mapper.
     */
    @Override
    public Object a(Object value) {
        return this.a((List)value);
    }

    /**
     * e() and g() report the target's name and JVM signature. They must match
     * mapLeaderboardRecordList if it is renamed or its parameter or return type changes.
     */
    @Override
    public final String e() {
        return "mapLeaderboardRecordList";
    }

    @Override
    public final kotlin.j.e_2 f() {
        return kotlin.h.c.m.a(LeaderboardFirebaseMapper.class);
    }

    @Override
    public final String g() {
        return "mapLeaderboardRecordList(Ljava/util/List;)Lio/reactivex/Single;";
    }

    RecordListMapperRef(LeaderboardFirebaseMapper mapper) {
        super(1, mapper);
    }
}
