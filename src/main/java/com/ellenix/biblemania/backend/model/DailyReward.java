/*
 * The type is matched to a DailyRewardType constant by name, and an unknown name gives null. The
 * amount is a boxed Integer that may also be null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * The daily purchase reward.
 */
public class DailyReward {

    @SerializedName("type")
    private DailyRewardType type;

    @SerializedName("amount")
    private Integer amount;

    public DailyRewardType getType() {
        return type;
    }

    public Integer getAmount() {
        return amount;
    }
}
