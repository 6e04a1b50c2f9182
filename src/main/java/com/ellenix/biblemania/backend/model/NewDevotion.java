/*
 * Carries the content for a devotion to be created: a scheduled time, a study title and a prayer
 * title, text fields for verse, scripture, study and prayer, and a DevotionTypeModel. Every field
 * starts null, and Gson reads and writes each one under the key in its SerializedName annotation.
 * Fields are set either through chaining methods that return this or through void setters. Nothing
 * checks that any field is filled, so a partly built object is allowed. equals and hashCode use
 * all eight fields, which keeps the two consistent.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NewDevotion {
    @SerializedName("scheduledAt")
    private Long scheduledAt = null;

    @SerializedName("studyTitle")
    private String studyTitle = null;

    @SerializedName("prayerTitle")
    private String prayerTitle = null;

    @SerializedName("verse")
    private String verse = null;

    @SerializedName("scripture")
    private String scripture = null;

    @SerializedName("study")
    private String study = null;

    @SerializedName("prayer")
    private String prayer = null;

    /**
     * Typed as DevotionTypeModel, so how it appears in JSON depends on that class's own Gson
     * mapping. toString embeds that class's toString output.
     */
    @SerializedName("devotionType")
    private DevotionTypeModel devotionType = null;

    /**
     * Formats one value for toString. Null prints as null, and each line break inside a nested
     * value is followed by four extra spaces, so a value "x\ny" prints as "x\n    y" under its
     * key.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    public NewDevotion devotionType(DevotionTypeModel devotionType) {
        this.devotionType = devotionType;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Compares exact runtime classes rather than using instanceof. An instance of a subclass
        // is therefore never equal to a plain NewDevotion, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NewDevotion _this = (NewDevotion) obj;

        // Objects.equals treats two nulls as equal, so two new objects with no fields set are
        // equal and share a hashCode.
        return Objects.equals(this.scheduledAt, _this.scheduledAt)
                && Objects.equals(this.studyTitle, _this.studyTitle)
                && Objects.equals(this.prayerTitle, _this.prayerTitle)
                && Objects.equals(this.verse, _this.verse)
                && Objects.equals(this.scripture, _this.scripture)
                && Objects.equals(this.study, _this.study)
                && Objects.equals(this.prayer, _this.prayer)
                && Objects.equals(this.devotionType, _this.devotionType);
    }

    public DevotionTypeModel getDevotionType() {
        return this.devotionType;
    }

    public String getPrayer() {
        return this.prayer;
    }

    public String getPrayerTitle() {
        return this.prayerTitle;
    }

    public Long getScheduledAt() {
        return this.scheduledAt;
    }

    public String getScripture() {
        return this.scripture;
    }

    public String getStudy() {
        return this.study;
    }

    public String getStudyTitle() {
        return this.studyTitle;
    }

    public String getVerse() {
        return this.verse;
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so objects that are equal always
        // produce the same hash. If a field changes after the object is used as a HashMap key or
        // stored in a HashSet, it sits in the wrong bucket.
        return Objects.hash(this.scheduledAt, this.studyTitle, this.prayerTitle, this.verse, this.scripture, this.study, this.prayer, this.devotionType);
    }

    public NewDevotion prayer(String prayer) {
        this.prayer = prayer;
        return this;
    }

    public NewDevotion prayerTitle(String prayerTitle) {
        this.prayerTitle = prayerTitle;
        return this;
    }

    public NewDevotion scheduledAt(Long scheduledAt) {
        this.scheduledAt = scheduledAt;
        return this;
    }

    public NewDevotion scripture(String scripture) {
        this.scripture = scripture;
        return this;
    }

    public void setDevotionType(DevotionTypeModel devotionType) {
        this.devotionType = devotionType;
    }

    public void setPrayer(String prayer) {
        this.prayer = prayer;
    }

    public void setPrayerTitle(String prayerTitle) {
        this.prayerTitle = prayerTitle;
    }

    public void setScheduledAt(Long scheduledAt) {
        this.scheduledAt = scheduledAt;
    }

    public void setScripture(String scripture) {
        this.scripture = scripture;
    }

    public void setStudy(String study) {
        this.study = study;
    }

    public void setStudyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
    }

    public void setVerse(String verse) {
        this.verse = verse;
    }

    public NewDevotion study(String study) {
        this.study = study;
        return this;
    }

    public NewDevotion studyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
        return this;
    }

    @Override
    public String toString() {
        return "class NewDevotion {\n"
                + "    scheduledAt: " + this.toIndentedString(this.scheduledAt) + "\n"
                + "    studyTitle: " + this.toIndentedString(this.studyTitle) + "\n"
                + "    prayerTitle: " + this.toIndentedString(this.prayerTitle) + "\n"
                + "    verse: " + this.toIndentedString(this.verse) + "\n"
                + "    scripture: " + this.toIndentedString(this.scripture) + "\n"
                + "    study: " + this.toIndentedString(this.study) + "\n"
                + "    prayer: " + this.toIndentedString(this.prayer) + "\n"
                + "    devotionType: " + this.toIndentedString(this.devotionType) + "\n"
                + "}";

    }

    public NewDevotion verse(String verse) {
        this.verse = verse;
        return this;
    }
}
