/*
 * Pairs a lifeline with the user's count of it. Gson fills both fields, and a missing count is
 * null rather than 0.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * A lifeline the user holds, and how many.
 */
public class UserLifeline {

    @SerializedName("lifeline")
    private Lifeline lifeline;

    @SerializedName("lifelineCount")
    private Integer lifelineCount;

    public Lifeline getLifeline() {
        return lifeline;
    }

    public Integer getLifelineCount() {
        return lifelineCount;
    }
}
