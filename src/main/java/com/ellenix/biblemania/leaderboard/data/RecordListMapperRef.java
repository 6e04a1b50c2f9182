/*
 * Wraps LeaderboardFirebaseMapper.mapLeaderboardRecordList as a one-argument Kotlin function bound
 * to a given mapper. The repository passes it, through SingleMapFunction, to a reactive flatMap.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.FunctionReference;

// Function reference to LeaderboardFirebaseMapper.mapLeaderboardRecordList
final class RecordListMapperRef extends FunctionReference implements kotlin.jvm.functions.Function1 {
    public final Single<List<LeaderboardUser>> invoke(List<LeaderboardFirebaseRecord> p1) {
        return ((LeaderboardFirebaseMapper)this.receiver).mapLeaderboardRecordList(p1);
    }

    @Override
    public Object invoke(Object value) {
        // The raw List cast does not check element types, so a wrong element surfaces only when
        // that record is mapped.
        return this.invoke((List)value);
    }

    @Override
    public final String getName() {
        return "mapLeaderboardRecordList";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeaderboardFirebaseMapper.class);
    }

    @Override
    public final String getSignature() {
        // This descriptor must match the mapper method's erased parameter and return types.
        return "mapLeaderboardRecordList(Ljava/util/List;)Lio/reactivex/Single;";
    }

    RecordListMapperRef(LeaderboardFirebaseMapper mapper) {
        // Arity 1; the mapper becomes the receiver, which invoke casts back.
        super(1, mapper);
    }
}
