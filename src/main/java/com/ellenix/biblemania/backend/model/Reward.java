/*
 * Three boxed counts that Gson fills: coins, points and bonus game points. A missing count is
 * null, not 0, so callers must check before unboxing.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Coins and points earned.
 */
public class Reward {

    @SerializedName("coins")
    private Integer coins;

    @SerializedName("points")
    private Integer points;

    @SerializedName("bonusGamePoints")
    private Integer bonusGamePoints;

    public Integer getCoins() {
        return coins;
    }

    public Integer getPoints() {
        return points;
    }

    public Integer getBonusGamePoints() {
        return bonusGamePoints;
    }
}
