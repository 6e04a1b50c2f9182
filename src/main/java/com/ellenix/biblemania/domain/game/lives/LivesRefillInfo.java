/*
 * Immutable value holding a refill count, a flag saying whether a refill is permitted, and a long
 * refillAt. The getters expose only the flag and refillAt, while equals, hashCode and toString use
 * all three fields.
 */
package com.ellenix.biblemania.domain.game.lives;

public final class LivesRefillInfo {
    private final int refillCount;
    private final boolean refillPermitted;
    private final long refillAt;

    public LivesRefillInfo(int refillCount, boolean refillPermitted, long refillAt) {
        this.refillCount = refillCount;
        this.refillPermitted = refillPermitted;
        this.refillAt = refillAt;
    }

    public final long getRefillAt() {
        return this.refillAt;
    }

    public final boolean isRefillPermitted() {
        return this.refillPermitted;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            matches: {
                if (other instanceof LivesRefillInfo) {
                    LivesRefillInfo that = (LivesRefillInfo)other;
                    if (this.refillCount == that.refillCount && this.refillPermitted == that.refillPermitted && this.refillAt == that.refillAt) {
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
        int result = this.refillCount * 31;
        // The boolean enters the hash as 1 or 0, so a count of 2 that is permitted gives 2*31 + 1
        // = 63.
        int permitted = 1;
        if (!this.refillPermitted) {
            permitted = 0;
        }

        result += permitted;
        // The long is folded into an int by XORing its high and low halves; with refillAt 0 the
        // example above ends at 63*31 = 1953. Int arithmetic wraps silently on overflow.
        return result * 31 + (int)(this.refillAt ^ this.refillAt >>> 32);
    }

    @Override
    public String toString() {
        return "LivesRefillInfo(refillCount=" + this.refillCount + ", refillPermitted=" + this.refillPermitted + ", refillAt=" + this.refillAt + ")";
    }
}
