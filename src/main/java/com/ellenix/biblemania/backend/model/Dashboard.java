/*
 * Gson fills each section from the JSON under its annotated key, and the class has getters only.
 * Every field is an object or boxed type, so any missing section comes back as null rather than a
 * default value.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's dashboard: daily challenge, gifts, resources and leaderboard standing.
 */
public class Dashboard {

    @SerializedName("dailyChallengeInfo")
    private DailyChallengeInfo dailyChallengeInfo;

    @SerializedName("dailyGifts")
    private DailyGifts dailyGifts;

    @SerializedName("userResources")
    private UserResources userResources;

    /**
     * The leaderboard standing is parsed as a UserPerformance, the same type that User uses for
     * its performance.
     */
    @SerializedName("leaderboardInfo")
    private UserPerformance leaderboardInfo;

    @SerializedName("isSharedToday")
    private Boolean isSharedToday;

    public DailyChallengeInfo getDailyChallengeInfo() {
        return dailyChallengeInfo;
    }

    public DailyGifts getDailyGifts() {
        return dailyGifts;
    }

    public UserResources getUserResources() {
        return userResources;
    }

    public UserPerformance getLeaderboardInfo() {
        return leaderboardInfo;
    }

    public Boolean isIsSharedToday() {
        return isSharedToday;
    }
}
