/*
 * Converts leaderboard records read from Firebase into LeaderboardUser domain objects, either one
 * record or a whole list. The single-record path wraps the conversion in Single.fromCallable, so
 * it runs at subscription time. The list path streams the records and passes each one back through
 * mapLeaderboardRecord, using a local function-reference class bound to this mapper.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.FunctionReference;

public final class LeaderboardFirebaseMapper {

    public final Single<LeaderboardUser> mapLeaderboardRecord(LeaderboardFirebaseRecord remote) {
        // fromCallable turns any exception thrown by the conversion, such as one caused by a null
        // record, into an error of the returned Single instead of throwing here.
        Single single = Single.fromCallable(new LeaderboardRecordCallable(remote));
        return single;
    }

    public final Single<List<LeaderboardUser>> mapLeaderboardRecordList(List<LeaderboardFirebaseRecord> remote) {
        Observable observable = Observable.fromIterable(remote);

        // Function reference to mapLeaderboardRecord, bound to this mapper
        final class RecordMapping extends FunctionReference
                implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((LeaderboardFirebaseRecord) p1);
        }

            
            public final Single<LeaderboardUser> invoke(LeaderboardFirebaseRecord p1) {
                return ((LeaderboardFirebaseMapper) receiver).mapLeaderboardRecord(p1);
            }

            RecordMapping(LeaderboardFirebaseMapper mapper) {
                // Arity 1 and the bound receiver; invoke casts the receiver back to the mapper.
                super(1, mapper);
            }

            @Override
            public final String getName() {
                return "mapLeaderboardRecord";
            }

            @Override
            public final kotlin.reflect.KDeclarationContainer getOwner() {
                return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeaderboardFirebaseMapper.class);
            }

            @Override
            public final String getSignature() {
                // This JVM descriptor backs the reference's reflective signature, so it must match
                // mapLeaderboardRecord's parameter and return types.
                return "mapLeaderboardRecord(Lcom/ellenix/biblemania/data/leaderboard/models/LeaderboardFirebaseRecord;)Lio/reactivex/Single;";
            }
        }
        RecordMapping mapping = new RecordMapping(this);
        // concatMapSingle handles one record's Single at a time, so the output list keeps the
        // input order. An empty input gives an empty list, and the first record that fails ends
        // the whole result with that error.
        Single<List<LeaderboardUser>> list = observable.concatMapSingle(new ObservableMapFunction(mapping)).toList();
        return list;
    }
}
