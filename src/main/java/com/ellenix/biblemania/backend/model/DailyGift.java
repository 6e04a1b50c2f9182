/*
 * Gson fills the day number, its status and the rewards. The status is matched to a
 * DailyGiftStatus constant by name, and a name with no matching constant gives null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One day of the daily gift calendar.
 */
public class DailyGift {

    @SerializedName("dayOfTheWeek")
    private Integer dayOfTheWeek;

    @SerializedName("status")
    private DailyGiftStatus status;

    @SerializedName("rewards")
    private List<DailyGiftReward> rewards;

    public Integer getDayOfTheWeek() {
        return dayOfTheWeek;
    }

    public DailyGiftStatus getStatus() {
        return status;
    }

    public List<DailyGiftReward> getRewards() {
        return rewards;
    }
}
