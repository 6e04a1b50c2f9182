/*
 * Immutable value pairing a count with a price. Equality, hashing and the text form all use both
 * fields, while only the price has a getter.
 */
package com.ellenix.biblemania.domain.game.lives;

public final class LivesBuyInfo {
    private final int count;
    private final int price;

    public LivesBuyInfo(int count, int price) {
        this.count = count;
        this.price = price;
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // Leaving the labelled block with break skips the return false, so control reaches the
            // final return true only when both fields match.
            matches: {
                if (other instanceof LivesBuyInfo) {
                    LivesBuyInfo that = (LivesBuyInfo)other;
                    if (this.count == that.count && this.price == that.price) {
                        break matches;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.count * 31 + this.price;
    }

    @Override
    public String toString() {
        return "LivesBuyInfo(count=" + this.count + ", price=" + this.price + ")";
    }
}
