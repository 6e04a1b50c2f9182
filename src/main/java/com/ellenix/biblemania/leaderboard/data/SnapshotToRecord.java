/*
 * Converts one child snapshot from a page read into a LeaderboardFirebaseRecord by using
 * Firebase's class mapping on the snapshot's value.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.data.leaderboard.models.LeaderboardFirebaseRecord;

import io.reactivex.functions.Function;

final class SnapshotToRecord<T, R> implements Function {
    public static final SnapshotToRecord INSTANCE;

    public final LeaderboardFirebaseRecord apply(com.google.firebase.database.DataSnapshot it) {
        LeaderboardFirebaseRecord record = it.getValue(LeaderboardFirebaseRecord.class);
        // A snapshot with no value gives a new default record instead of null, so the page list
        // never contains a null entry.
        return record != null ? record : new LeaderboardFirebaseRecord();
    }

    @Override
    public Object apply(Object value) {
        return apply((com.google.firebase.database.DataSnapshot) value);
    }

    static {
        SnapshotToRecord instance = new SnapshotToRecord();
        INSTANCE = instance;
    }
}
