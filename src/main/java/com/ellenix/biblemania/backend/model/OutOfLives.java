/*
 * Bundles three refill options, RefillByCoins, RefillByVideo and RefillByPremiumRefills, with a
 * refillAt value held as a Long, all mapped to JSON by their SerializedName keys. Any option may
 * be left null, and nothing here requires at least one to be set or links refillAt to them.
 * Chaining methods return this. equals, hashCode and toString cover all four fields and delegate
 * to each refill object's own equals, hashCode and toString.
 */
package com.ellenix.biblemania.backend.model;


import com.ellenix.biblemania.backend.models.game.RefillByCoins;
import com.ellenix.biblemania.backend.models.game.RefillByPremiumRefills;
import com.ellenix.biblemania.backend.models.game.RefillByVideo;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class OutOfLives {
    /**
     * Null by default. A null option compares equal only to another null and prints as null in
     * toString.
     */
    @SerializedName("refillByCoins")
    private RefillByCoins refillByCoins = null;

    @SerializedName("refillByVideo")
    private RefillByVideo refillByVideo = null;

    @SerializedName("refillByPremiumRefills")
    private RefillByPremiumRefills refillByPremiumRefills = null;

    /**
     * A boxed Long, so an unset time stays null. Unboxing it to long while it is null throws
     * NullPointerException. This class does not fix its unit.
     */
    @SerializedName("refillAt")
    private Long refillAt = null;

    /**
     * Indents nested output: a refill object whose toString spans several lines gets four spaces
     * after each line break, so "a\nb" shows as "a\n    b" beneath its key.
     */
    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        OutOfLives _this = (OutOfLives) obj;

        // Each refill option is compared through its own class's equals, so that class decides
        // what counts as a matching option.
        return Objects.equals(this.refillByCoins, _this.refillByCoins)
                && Objects.equals(this.refillByVideo, _this.refillByVideo)
                && Objects.equals(this.refillByPremiumRefills, _this.refillByPremiumRefills)
                && Objects.equals(this.refillAt, _this.refillAt);
    }

    public Long getRefillAt() {
        return this.refillAt;
    }

    public RefillByCoins getRefillByCoins() {
        return this.refillByCoins;
    }

    public RefillByPremiumRefills getRefillByPremiumRefills() {
        return this.refillByPremiumRefills;
    }

    public RefillByVideo getRefillByVideo() {
        return this.refillByVideo;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.refillByCoins, this.refillByVideo, this.refillByPremiumRefills, this.refillAt);
    }

    public OutOfLives refillAt(Long refillAt) {
        this.refillAt = refillAt;
        return this;
    }

    public OutOfLives refillByCoins(RefillByCoins refillByCoins) {
        this.refillByCoins = refillByCoins;
        return this;
    }

    public OutOfLives refillByPremiumRefills(RefillByPremiumRefills refillByPremiumRefills) {
        this.refillByPremiumRefills = refillByPremiumRefills;
        return this;
    }

    public OutOfLives refillByVideo(RefillByVideo refillByVideo) {
        this.refillByVideo = refillByVideo;
        return this;
    }

    public void setRefillAt(Long refillAt) {
        this.refillAt = refillAt;
    }

    public void setRefillByCoins(RefillByCoins refillByCoins) {
        this.refillByCoins = refillByCoins;
    }

    public void setRefillByPremiumRefills(RefillByPremiumRefills refillByPremiumRefills) {
        this.refillByPremiumRefills = refillByPremiumRefills;
    }

    public void setRefillByVideo(RefillByVideo refillByVideo) {
        this.refillByVideo = refillByVideo;
    }

    @Override
    public String toString() {
        return "class OutOfLives {\n"
                + "    refillByCoins: " + this.toIndentedString(this.refillByCoins) + "\n"
                + "    refillByVideo: " + this.toIndentedString(this.refillByVideo) + "\n"
                + "    refillByPremiumRefills: " + this.toIndentedString(this.refillByPremiumRefills) + "\n"
                + "    refillAt: " + this.toIndentedString(this.refillAt) + "\n"
                + "}";

    }
}
