/*
 * Stores a user's daily state: whether the daily gift was earned, a day-of-week number, and
 * whether the daily challenge is finished, with its game id. Only rowId can change after
 * construction, and the DAO upsert sets it. rowId stays out of equals, hashCode and toString, so
 * two instances with the same content compare equal whatever row they map to.
 */
package com.ellenix.biblemania.storage.entity;

import kotlin.jvm.internal.Intrinsics;

public final class UserGameInfoDb {

    /**
     * Starts at 0 until an upsert copies in the stored or generated row id.
     */
    private long rowId;
    private String userId;
    private boolean dailyGiftEarned;
    /**
     * Stored as given; no range is checked here.
     */
    private int dayOfWeek;
    private boolean dailyChallengeFinished;
    private String dailyChallengeGameId;

    static {
        new Companion();
    }

    public UserGameInfoDb(String userId, boolean dailyGiftEarned, int dayOfWeek, boolean dailyChallengeFinished, String dailyChallengeGameId) {
        this.userId = userId;
        this.dailyGiftEarned = dailyGiftEarned;
        this.dayOfWeek = dayOfWeek;
        this.dailyChallengeFinished = dailyChallengeFinished;
        this.dailyChallengeGameId = dailyChallengeGameId;
    }

    public boolean getDailyChallengeFinished() {
        return dailyChallengeFinished;
    }

    public String getDailyChallengeGameId() {
        return dailyChallengeGameId;
    }

    public boolean getDailyGiftEarned() {
        return dailyGiftEarned;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    @Override
    public final boolean equals(Object other) {
        // The booleans and dayOfWeek compare by value, and the two strings compare null-safely
        // through Intrinsics.areEqual.
        return this == other
                || other instanceof UserGameInfoDb
                && Intrinsics.areEqual(userId, ((UserGameInfoDb) other).userId)
                && dailyGiftEarned == ((UserGameInfoDb) other).dailyGiftEarned
                && dayOfWeek == ((UserGameInfoDb) other).dayOfWeek
                && dailyChallengeFinished == ((UserGameInfoDb) other).dailyChallengeFinished
                && Intrinsics.areEqual(dailyChallengeGameId, ((UserGameInfoDb) other).dailyChallengeGameId);
    }

    @Override
    public int hashCode() {
        // Booleans count as 1 or 0 and null strings as 0. With null userId, gift earned, day 3,
        // challenge not finished and null game id, the hash is (((0*31+1)*31+3)*31+0)*31+0 =
        // 32674.
        final int hashCode = ((((userId != null ? userId.hashCode() : 0) * 31 + (dailyGiftEarned ? 1 : 0)) * 31 + dayOfWeek) * 31
                + (dailyChallengeFinished ? 1 : 0)) * 31 + (dailyChallengeGameId != null ? dailyChallengeGameId.hashCode() : 0);
        return hashCode;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        final String string = "UserGameInfoDb(userId=" + userId + ", dailyGiftEarned=" + dailyGiftEarned + ", dayOfWeek=" + dayOfWeek + ", dailyChallengeFinished=" + dailyChallengeFinished+ ", dailyChallengeGameId=" + dailyChallengeGameId + ")";
        return string;
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
