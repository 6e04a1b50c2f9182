/*
 * Immutable wrapper around one refill count; it is compared, hashed and printed by that count
 * alone.
 */
package com.ellenix.biblemania.domain.game.lives;

public final class LivesPremiumInfo {
    private final int refillCount;

    public LivesPremiumInfo(int refillCount) {
        this.refillCount = refillCount;
    }

    public final int getRefillCount() {
        return this.refillCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LivesPremiumInfo) {
                LivesPremiumInfo that = (LivesPremiumInfo)other;
                if (this.refillCount == that.refillCount) {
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
        // The hash is the count itself, so equal counts always hash alike, as equals requires; for
        // example a count of 3 hashes to 3.
        return this.refillCount;
    }

    @Override
    public String toString() {
        return "LivesPremiumInfo(refillCount=" + this.refillCount + ")";
    }
}
