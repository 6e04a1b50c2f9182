/*
 * Holds, immutably, everything DailyChallengeResultDialog.fromData needs to build the dialog's
 * arguments. The main constructor rejects null text fields, and the second constructor lets
 * callers leave out the failure flag. equals, hashCode and toString all work over all seven fields
 * together, so two instances with equal fields behave the same as map keys.
 */
package com.ellenix.biblemania.ui.dailychallenge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeResultDialogData {
    private final String title;
    private final String score;
    private final CharSequence description;
    private final int coins;
    private final int points;
    private final String primaryBtnText;
    private final boolean isFailed;

    public final String getTitle() {
        return this.title;
    }

    public final String getScore() {
        return this.score;
    }

    public final CharSequence getDescription() {
        return this.description;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final int getPoints() {
        return this.points;
    }

    public final String getPrimaryBtnText() {
        return this.primaryBtnText;
    }

    public final boolean isFailed() {
        return this.isFailed;
    }

    /**
     * A null title, score, description or button text fails its Intrinsics check before any field
     * is set; coins and points accept any int, including negative values.
     */
    public DailyChallengeResultDialogData(String title, String score, CharSequence description, int coins, int points, String primaryBtnText, boolean isFailed) {
        super();
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(score, "score");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(primaryBtnText, "primaryBtnText");
        this.title = title;
        this.score = score;
        this.description = description;
        this.coins = coins;
        this.points = points;
        this.primaryBtnText = primaryBtnText;
        this.isFailed = isFailed;
    }

    // Default-argument constructor: bit 0x40 of the mask means isFailed falls back to false.
    public DailyChallengeResultDialogData(String title, String score, CharSequence description, int coins, int points, String primaryBtnText, boolean isFailed, int mask, DefaultConstructorMarker marker) {
        // Bits other than that one in mask have no effect here; every other argument is passed
        // through as given, and the marker is ignored.
        this(title, score, description, coins, points, primaryBtnText, (mask & 64) != 0 ? false : isFailed);
    }

    @Override
    public String toString() {
        return "DailyChallengeResultDialogData(title=" + this.title + ", score=" + this.score + ", description=" + this.description + ", coins=" + this.coins + ", points=" + this.points + ", primaryBtnText=" + this.primaryBtnText + ", isFailed=" + this.isFailed + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as h = (((((title*31 + score)*31 + description)*31
        // + coins)*31 + points)*31 + button)*31 + failed, where null text counts as 0 and
        // Integer.valueOf(n).hashCode() equals n; for example, coins 2 and points 3 contribute
        // 2*29791 + 3*961 = 59582 + 2883.
        String title = this.title;
        int hash = (title != null ? title.hashCode() : 0) * 31;
        String score = this.score;
        hash = (hash + (score != null ? score.hashCode() : 0)) * 31;
        CharSequence description = this.description;
        hash = (((hash + (description != null ? description.hashCode() : 0)) * 31 + Integer.valueOf(this.coins).hashCode()) * 31 + Integer.valueOf(this.points).hashCode()) * 31;
        String primaryBtnText = this.primaryBtnText;
        hash = (hash + (primaryBtnText != null ? primaryBtnText.hashCode() : 0)) * 31;
        int failedHash = this.isFailed ? 1 : 0;

        return hash + failedHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DailyChallengeResultDialogData) {
                DailyChallengeResultDialogData other = (DailyChallengeResultDialogData)o;
                // Text fields are compared through Intrinsics.areEqual, which treats two nulls as
                // equal; description relies on its own equals, so a String and a different
                // CharSequence type holding the same characters can compare unequal.
                if (Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.score, other.score) && Intrinsics.areEqual(this.description, other.description) && this.coins == other.coins && this.points == other.points && Intrinsics.areEqual(this.primaryBtnText, other.primaryBtnText) && this.isFailed == other.isFailed) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
