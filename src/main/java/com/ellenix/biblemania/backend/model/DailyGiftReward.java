/*
 * The type is matched by constant name to COIN or LIVE, and an unknown name gives null. The amount
 * is how many of that type the reward gives.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * One reward of a daily gift.
 */
public class DailyGiftReward {

    @SerializedName("type")
    private DailyGiftRewardType type;

    @SerializedName("amount")
    private Integer amount;

    public DailyGiftRewardType getType() {
        return type;
    }

    public Integer getAmount() {
        return amount;
    }
}
