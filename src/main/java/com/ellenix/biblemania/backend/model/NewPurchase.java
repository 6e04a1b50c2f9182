/*
 * Describes a purchase by a free-form purchaseType string and an Integer coin count, both mapped
 * to JSON by their SerializedName keys. Chaining setters return this. equals, hashCode and
 * toString all use both fields.
 */
package com.ellenix.biblemania.backend.model;


import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public class NewPurchase {
    /**
     * A plain String rather than an enum, so any text, including an empty string, is accepted here
     * without checking.
     */
    @SerializedName("purchaseType")
    private String purchaseType = null;

    /**
     * Null means unset. No range is enforced, so zero and negative counts pass through unchanged.
     */
    @SerializedName("coins")
    private Integer coins = null;

    private String toIndentedString(Object obj) {
        if (obj == null) {
            return "null";
        }

        return obj.toString().replace("\n", "\n    ");
    }

    public NewPurchase coins(Integer coins) {
        this.coins = coins;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        NewPurchase _this = (NewPurchase) obj;

        // Objects.equals makes two nulls match, so purchases with neither field set are equal. The
        // string comparison is case-sensitive.
        return Objects.equals(this.purchaseType, _this.purchaseType) && Objects.equals(this.coins, _this.coins);
    }

    public Integer getCoins() {
        return this.coins;
    }

    public String getPurchaseType() {
        return this.purchaseType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.purchaseType, this.coins);
    }

    public NewPurchase purchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
        return this;
    }

    public void setCoins(Integer coins) {
        this.coins = coins;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    @Override
    public String toString() {
        return "class NewPurchase {\n"
                + "    purchaseType: " + this.toIndentedString(this.purchaseType) + "\n"
                + "    coins: " + this.toIndentedString(this.coins) + "\n"
                + "}";

    }
}
