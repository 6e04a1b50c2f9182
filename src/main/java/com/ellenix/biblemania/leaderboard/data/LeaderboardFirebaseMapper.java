package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import e.c.i_2;
import e.c.m;

import java.util.List;

import kotlin.h.c.j_2;

public final class LeaderboardFirebaseMapper {

    /**
     * The record's fields are read inside LeaderboardRecordCallable.call(), not in this method.
     */
    public final m<LeaderboardUser> mapLeaderboardRecord(LeaderboardFirebaseRecord remote) {
        m single = m.c(new LeaderboardRecordCallable(remote));
        return single;
    }

    /**
     * Each record is mapped one at a time through mapLeaderboardRecord on this same mapper
     * instance.
     */
    public final m<List<LeaderboardUser>> mapLeaderboardRecordList(List<LeaderboardFirebaseRecord> remote) {
        i_2 observable = i_2.a(remote);

        // Function reference to mapLeaderboardRecord, bound to this mapper
        final class RecordMapping extends j_2
                implements kotlin.h.b.b_2<LeaderboardFirebaseRecord, m<LeaderboardUser>> {
            @Override
            public final m<LeaderboardUser> a(LeaderboardFirebaseRecord p1) {
                return ((LeaderboardFirebaseMapper) b).mapLeaderboardRecord(p1);
            }

            RecordMapping(LeaderboardFirebaseMapper mapper) {
                super(1, mapper);
            }

            /**
             * e() and g() report the target's name and JVM signature. Keep them matching
             * mapLeaderboardRecord if it is renamed or its types change.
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
        }
        RecordMapping mapping = new RecordMapping(this);
        m<List<LeaderboardUser>> list = observable.b(new ObservableMapFunction(mapping)).f();
        return list;
    }
}
