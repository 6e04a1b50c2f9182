package com.ellenix.biblemania.domain.user;

import kotlin.jvm.internal.Intrinsics;

/**
 * Daily state for a player: whether the daily gift was earned, a day-of-week number, whether the
 * daily challenge is finished, and the game id of that challenge. The fields are private and not
 * final, but in this class only the constructor assigns them, and only the getters read them.
 * Equality and hashing use all four fields.
 */
public final class UserGameInfo {

    private boolean dailyGiftEarned;

    private int dayOfWeek;

    private boolean dailyChallengeFinished;

    private String dailyChallengeGameId;

    public final boolean isDailyChallengeFinished() {
        return dailyChallengeFinished;
    }

    public final String getDailyChallengeGameId() {
        return dailyChallengeGameId;
    }

    public final boolean isDailyGiftEarned() {
        return dailyGiftEarned;
    }

    public final int getDayOfWeek() {
        return dayOfWeek;
    }

    /**
     * The parameter isDailyChallengeFinished is stored in dailyChallengeFinished. dayOfWeek is
     * stored without a range check, so any int is accepted.
     */
    public UserGameInfo(boolean dailyGiftEarned, int dayOfWeek, boolean isDailyChallengeFinished, String dailyChallengeGameId) {
        // Only the game id is a reference value, so it is the only argument checked for null.
        Intrinsics.checkParameterIsNotNull(dailyChallengeGameId, "dailyChallengeGameId");
        this.dailyGiftEarned = dailyGiftEarned;
        this.dayOfWeek = dayOfWeek;
        this.dailyChallengeFinished = isDailyChallengeFinished;
        this.dailyChallengeGameId = dailyChallengeGameId;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserGameInfo) {
                UserGameInfo userGameInfo = (UserGameInfo) other;
                return this.dailyGiftEarned == userGameInfo.dailyGiftEarned && this.dayOfWeek == userGameInfo.dayOfWeek && this.dailyChallengeFinished == userGameInfo.dailyChallengeFinished && Intrinsics.areEqual(this.dailyChallengeGameId, userGameInfo.dailyChallengeGameId);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean flag = this.dailyGiftEarned;
        // For example, a gift earned (1) on day 3 gives 1 * 31 + 3 = 34. With an unfinished
        // challenge this becomes (34 * 31 + 0) * 31 = 32674, and the game id hash is then added.
        int result = (flag ? 1 : 0) * 31 + this.dayOfWeek;
        flag = this.dailyChallengeFinished;
        int combined = (result * 31 + (flag ? 1 : 0)) * 31;
        String gameId = this.dailyChallengeGameId;
        return combined + (gameId != null ? gameId.hashCode() : 0);
    }

    public String toString() {
        return "UserGameInfo(dailyGiftEarned=" + this.dailyGiftEarned + ", dayOfWeek=" + this.dayOfWeek + ", dailyChallengeFinished=" + this.dailyChallengeFinished + ", dailyChallengeGameId=" + this.dailyChallengeGameId + ")";
    }
}
