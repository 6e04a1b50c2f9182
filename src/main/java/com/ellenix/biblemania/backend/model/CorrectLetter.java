package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * A letter revealed by a lifeline, at its position in the word.
 */
public class CorrectLetter {

    @SerializedName("position")
    private Integer position;

    @SerializedName("value")
    private String value;

    public Integer getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }
}
