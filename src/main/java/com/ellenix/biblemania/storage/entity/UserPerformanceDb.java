/*
 * Holds a user's total rank and total score for storage, alongside their userId. totalScore and
 * rowId can be reassigned, while totalRank stays as constructed. Equality, hashing and toString
 * ignore rowId.
 */
package com.ellenix.biblemania.storage.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserPerformanceDb {

    private long rowId;
    private String userId;
    private int totalRank;
    private int totalScore;

    static {
        new Companion();
    }

    public UserPerformanceDb(String userId, int totalRank, int totalScore) {
        this.userId = userId;
        this.totalRank = totalRank;
        this.totalScore = totalScore;
    }

    /**
     * Replaces the score outright rather than adding to it.
     */
    public void setTotalScore(int value) {
        totalScore = value;
    }

    public int getTotalRank() {
        return totalRank;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getUserId() {
        return userId;
    }

    public long getRowId() {
        return rowId;
    }

    /**
     * Called by the DAO upsert with either the stored row's id or the newly generated one.
     */
    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || other instanceof UserPerformanceDb
                && Intrinsics.areEqual(userId, ((UserPerformanceDb) other).userId)
                && totalRank == ((UserPerformanceDb) other).totalRank
                && totalScore == ((UserPerformanceDb) other).totalScore;
    }

    @Override
    public int hashCode() {
        // With null userId, rank 2 and score 5, the hash is (0*31+2)*31+5 = 67. Changing the score
        // changes the hash.
        final int hashCode = ((userId != null ? userId.hashCode() : 0) * 31 + totalRank) * 31 + totalScore;
        return hashCode;
    }

    @Override
    public String toString() {
        final String string = "UserPerformanceDb(userId=" + userId + ", totalRank=" + totalRank + ", totalScore=" + totalScore + ")";
        return string;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
