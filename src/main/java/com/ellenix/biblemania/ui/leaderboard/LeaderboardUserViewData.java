/*
 * Holds the observable state of one leaderboard user row; the layout binding reads it and
 * UserViewHolder.bindUser writes it. Text fields start empty, the flags start false and the two
 * integer fields start at 0.
 */
package com.ellenix.biblemania.ui.leaderboard;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class LeaderboardUserViewData extends by.mvvmwrapper.viewdata.BaseViewData {

    private final ObservableField<String> displayName = new ObservableField<>((""));
    private final ObservableField<String> score = new ObservableField<>((""));
    private final ObservableBoolean best = new ObservableBoolean(false);
    /**
     * Holds a color resource id, not a resolved color value; it stays 0 until bindUser sets it.
     */
    private final ObservableInt textColor = new ObservableInt(0);
    private final ObservableBoolean highlighted = new ObservableBoolean(false);
    private final ObservableField<String> rank = new ObservableField<>((""));
    /**
     * Drawable resource id for the row background; it stays 0 until set.
     */
    private final ObservableInt backgroundRes = new ObservableInt(0);

    public final ObservableInt getBackgroundRes() {
        return backgroundRes;
    }

    public final ObservableField<String> getRank() {
        return rank;
    }

    public final ObservableField<String> getScore() {
        return score;
    }

    public final ObservableField<String> getDisplayName() {
        return displayName;
    }

    public final ObservableInt getTextColor() {
        return textColor;
    }

    public final ObservableBoolean getBest() {
        return best;
    }

    public final ObservableBoolean getHighlighted() {
        return highlighted;
    }
}
