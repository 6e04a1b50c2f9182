/*
 * Holds the four coin box prices that AddCoinsDialog.Companion.newInstance turns into dialog
 * arguments, with equals, hashCode and toString based on all four fields. The first to fourth
 * prices end up on the 50, 250, 750 and 1500 coin buttons in that order.
 */
package com.ellenix.biblemania.dialog.addcoins;

import kotlin.jvm.internal.Intrinsics;

public final class AddCoinsDialogData {
    private String firstPrice;
    private String secondPrice;
    private String thirdPrice;
    private String fourthPrice;

    public final String getFirstPrice() {
        return this.firstPrice;
    }

    public final void setFirstPrice(String price) {
        this.firstPrice = price;
    }

    public final String getSecondPrice() {
        return this.secondPrice;
    }

    public final void setSecondPrice(String price) {
        this.secondPrice = price;
    }

    public final String getThirdPrice() {
        return this.thirdPrice;
    }

    public final void setThirdPrice(String price) {
        this.thirdPrice = price;
    }

    public final String getFourthPrice() {
        return this.fourthPrice;
    }

    public final void setFourthPrice(String price) {
        this.fourthPrice = price;
    }

    public AddCoinsDialogData(String firstPrice, String secondPrice, String thirdPrice, String fourthPrice) {
        this.firstPrice = firstPrice;
        this.secondPrice = secondPrice;
        this.thirdPrice = thirdPrice;
        this.fourthPrice = fourthPrice;
    }

    /**
     * Defaults every price to an empty string. The other constructor and the setters accept null,
     * which AddCoinsDialog later shows as an empty string.
     */
    public AddCoinsDialogData() {
        this("", "", "", "");
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be an AddCoinsDialogData
        // whose four prices all match, with two nulls counting as equal.
        if (this != other) {
            if (other instanceof AddCoinsDialogData) {
                AddCoinsDialogData data = (AddCoinsDialogData) other;
                if (Intrinsics.areEqual(this.firstPrice, data.firstPrice) && Intrinsics.areEqual(this.secondPrice, data.secondPrice) && Intrinsics.areEqual(this.thirdPrice, data.thirdPrice) && Intrinsics.areEqual(this.fourthPrice, data.fourthPrice)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the four hashes as ((h1*31 + h2)*31 + h3)*31 + h4, using 0 for a null price;
        // for example, if only fourthPrice is non-null, the result is just its hash.
        String price = this.firstPrice;
        int result = 0 + (price != null ? price.hashCode() : 0);
        result *= 31;
        price = this.secondPrice;
        result += price != null ? price.hashCode() : 0;
        result *= 31;
        price = this.thirdPrice;
        result += price != null ? price.hashCode() : 0;
        result *= 31;
        price = this.fourthPrice;
        return result + (price != null ? price.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddCoinsDialogData(firstCoinsBoxPrice=" + this.firstPrice + ", secondCoinsBoxPrice=" + this.secondPrice + ", thirdCoinsBoxPrice=" + this.thirdPrice + ", fourthCoinsBoxPrice=" + this.fourthPrice + ")";
    }
}
