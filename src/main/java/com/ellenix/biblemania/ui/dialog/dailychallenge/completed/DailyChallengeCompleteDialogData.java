/*
 * Immutable value holding the coins, points and rank for the daily challenge completed dialog,
 * with equality, hashing and text built from all three fields.
 */
package com.ellenix.biblemania.ui.dialog.dailychallenge.completed;

import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeCompleteDialogData {
    private final int coins;
    private final int points;
    private final String rank;

    public final int getCoins() {
        return this.coins;
    }

    public final int getPoints() {
        return this.points;
    }

    public final String getRank() {
        return this.rank;
    }

    public DailyChallengeCompleteDialogData(int coins, int points, String rank) {
        // A null rank throws here, so instances built through this constructor always carry a
        // non-null rank.
        Intrinsics.checkParameterIsNotNull(rank, "rank");
        this.coins = coins;
        this.points = points;
        this.rank = rank;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DailyChallengeCompleteDialogData) {
                DailyChallengeCompleteDialogData data = (DailyChallengeCompleteDialogData)other;
                // Equal only when coins, points and rank all match; rank is compared by value.
                if (this.coins == data.coins && this.points == data.points && Intrinsics.areEqual((Object)this.rank, (Object)data.rank)) {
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
        // Combines the fields with factor 31: coins 1 and points 2 give (1*31+2)*31 = 1023, plus
        // the rank's hash.
        return (Integer.valueOf(this.coins).hashCode() * 31 + Integer.valueOf(this.points).hashCode()) * 31 + (this.rank != null ? this.rank.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DailyChallengeCompleteDialogData(coins=" + this.coins + ", points=" + this.points + ", rank=" + this.rank + ")";
    }
}
