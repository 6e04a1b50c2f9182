/*
 * Converts the snapshot of a single user's node into a LeaderboardFirebaseRecord for item reads.
 * It does the same conversion as SnapshotToRecord, through its own shared instance.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;

import io.reactivex.functions.Function;

final class SnapshotToRecordSingle<T, R> implements Function {
    public static final SnapshotToRecordSingle INSTANCE;

    public final LeaderboardFirebaseRecord apply(com.google.firebase.database.DataSnapshot it) {
        LeaderboardFirebaseRecord record = it.getValue(LeaderboardFirebaseRecord.class);
        // A missing node yields a default record, so fetching an absent user emits a
        // LeaderboardUser built from default values instead of failing.
        return record != null ? record : new LeaderboardFirebaseRecord();
    }

    @Override
    public Object apply(Object value) {
        return apply((com.google.firebase.database.DataSnapshot) value);
    }

    static {
        SnapshotToRecordSingle instance = new SnapshotToRecordSingle();
        INSTANCE = instance;
    }
}
