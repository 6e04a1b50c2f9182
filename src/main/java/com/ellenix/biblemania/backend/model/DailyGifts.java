/*
 * The boxed Boolean behind isEarned is null when the key is missing, so unboxing it straight into
 * a boolean would throw. gifts holds one entry per calendar day.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The daily gift calendar of the dashboard.
 */
public class DailyGifts {

    @SerializedName("isEarned")
    private Boolean isEarned;

    @SerializedName("gifts")
    private List<DailyGift> gifts;

    public Boolean isEarned() {
        return isEarned;
    }

    public List<DailyGift> getGifts() {
        return gifts;
    }
}
