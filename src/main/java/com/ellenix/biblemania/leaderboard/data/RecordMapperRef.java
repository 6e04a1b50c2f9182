/*
 * Wraps LeaderboardFirebaseMapper.mapLeaderboardRecord as a one-argument Kotlin function bound to
 * a given mapper. The repository's item reads pass it, through SingleMapFunction, to flatMap,
 * which turns one record into its LeaderboardUser Single.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;
import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;

import io.reactivex.Single;

import kotlin.jvm.internal.FunctionReference;

// Function reference to LeaderboardFirebaseMapper.mapLeaderboardRecord
final class RecordMapperRef extends FunctionReference
        implements kotlin.jvm.functions.Function1 {
        // The raw Function1 that FunctionReference allows; invoke(Object) calls the typed one.
        @Override
        public final Object invoke(Object p1) {
            return invoke((LeaderboardFirebaseRecord) p1);
        }

    
    /**
     * The receiver is the mapper given to the constructor; the cast relies on that, so it never
     * changes after construction.
     */
    public final Single<LeaderboardUser> invoke(LeaderboardFirebaseRecord p1) {
        return ((LeaderboardFirebaseMapper)this.receiver).mapLeaderboardRecord(p1);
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
        // This descriptor must match mapLeaderboardRecord's parameter and return types for the
        // reflective signature to stay correct.
        return "mapLeaderboardRecord(Lcom/ellenix/biblemania/data/leaderboard/models/LeaderboardFirebaseRecord;)Lio/reactivex/Single;";
    }

    RecordMapperRef(LeaderboardFirebaseMapper mapper) {
        // Arity 1 and the bound mapper as receiver.
        super(1, mapper);
    }
}
