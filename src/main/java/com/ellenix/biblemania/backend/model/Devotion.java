/*
 * Holds six strings that Gson fills from the JSON: the verse and its scripture, then a study and a
 * prayer, each with its own title. There are no setters, and any key missing from the JSON leaves
 * its field null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * The devotion of the day.
 */
public class Devotion {

    @SerializedName("verse")
    private String verse;

    @SerializedName("scripture")
    private String scripture;

    @SerializedName("studyTitle")
    private String studyTitle;

    @SerializedName("study")
    private String study;

    @SerializedName("prayerTitle")
    private String prayerTitle;

    @SerializedName("prayer")
    private String prayer;

    public String getVerse() {
        return verse;
    }

    public String getScripture() {
        return scripture;
    }

    public String getStudyTitle() {
        return studyTitle;
    }

    public String getStudy() {
        return study;
    }

    public String getPrayerTitle() {
        return prayerTitle;
    }

    public String getPrayer() {
        return prayer;
    }
}
