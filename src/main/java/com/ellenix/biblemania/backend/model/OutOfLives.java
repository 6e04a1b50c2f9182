package com.ellenix.biblemania.backend.model;

import com.google.gson.v.c_2;

import java.util.Objects;

/**
 * Refill options plus refillAt. Each option stays null until set, and nothing here requires at
 * least one option to be present.
 */
public class OutOfLives {
    @c_2("refillByCoins")
    private RefillLivesByCoins refillByCoins = null;

    @c_2("refillByVideo")
    private RefillLivesByVideo refillByVideo = null;

    @c_2("refillByPremiumRefills")
    private RefillLivesByPremiumRefills refillByPremiumRefills = null;

    /**
     * Stored as given with no range check. Null means it was never set.
     */
    @c_2("refillAt")
    private Long refillAt = null;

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

        // Equality depends on the equals of the three refill types and on refillAt. Null matches
        // only null.
        return Objects.equals(this.refillByCoins, _this.refillByCoins)
                && Objects.equals(this.refillByVideo, _this.refillByVideo)
                && Objects.equals(this.refillByPremiumRefills, _this.refillByPremiumRefills)
                && Objects.equals(this.refillAt, _this.refillAt);
    }

    public Long getRefillAt() {
        return this.refillAt;
    }

    public RefillLivesByCoins getRefillByCoins() {
        return this.refillByCoins;
    }

    public RefillLivesByPremiumRefills getRefillByPremiumRefills() {
        return this.refillByPremiumRefills;
    }

    public RefillLivesByVideo getRefillByVideo() {
        return this.refillByVideo;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. Keep the two in step when adding a field.
        return Objects.hash(this.refillByCoins, this.refillByVideo, this.refillByPremiumRefills, this.refillAt);
    }

    public OutOfLives refillAt(Long refillAt) {
        this.refillAt = refillAt;
        return this;
    }

    public OutOfLives refillByCoins(RefillLivesByCoins refillByCoins) {
        this.refillByCoins = refillByCoins;
        return this;
    }

    public OutOfLives refillByPremiumRefills(RefillLivesByPremiumRefills refillByPremiumRefills) {
        this.refillByPremiumRefills = refillByPremiumRefills;
        return this;
    }

    public OutOfLives refillByVideo(RefillLivesByVideo refillByVideo) {
        this.refillByVideo = refillByVideo;
        return this;
    }

    public void setRefillAt(Long refillAt) {
        this.refillAt = refillAt;
    }

    public void setRefillByCoins(RefillLivesByCoins refillByCoins) {
        this.refillByCoins = refillByCoins;
    }

    public void setRefillByPremiumRefills(RefillLivesByPremiumRefills refillByPremiumRefills) {
        this.refillByPremiumRefills = refillByPremiumRefills;
    }

    public void setRefillByVideo(RefillLivesByVideo refillByVideo) {
        this.refillByVideo = refillByVideo;
    }

    @Override
    public String toString() {
        // A nested refill object whose toString spans lines gets its continuation lines indented
        // four more spaces.
        return "class OutOfLives {\n"
                + "    refillByCoins: " + this.toIndentedString(this.refillByCoins) + "\n"
                + "    refillByVideo: " + this.toIndentedString(this.refillByVideo) + "\n"
                + "    refillByPremiumRefills: " + this.toIndentedString(this.refillByPremiumRefills) + "\n"
                + "    refillAt: " + this.toIndentedString(this.refillAt) + "\n"
                + "}";

    }
}
