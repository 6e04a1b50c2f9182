/*
 * Holds the observable state of one level tile; LevelViewHolder.bindLevel writes it and the layout
 * binding reads it. It starts with 0 stars, a correct count of 1, a question count of 5, locked,
 * an empty level number and 0 for both drawable ids.
 */
package com.ellenix.biblemania.ui.level;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class LevelItemViewData extends by.mvvmwrapper.viewdata.BaseViewData {

    private final ObservableInt starCount = new ObservableInt(0);
    /**
     * bindLevel overwrites this with the level's min score, and overwrites questionCount with its
     * max score.
     */
    private final ObservableInt correctCount = new ObservableInt(1);
    private final ObservableInt questionCount = new ObservableInt(5);
    private final ObservableInt backgroundRes = new ObservableInt(0);
    private final ObservableInt lockIcon = new ObservableInt(0);
    private final ObservableBoolean unlocked = new ObservableBoolean(false);
    private final ObservableField<String> levelNumber = new ObservableField<>("");

    public final ObservableInt getBackgroundRes() {
        return backgroundRes;
    }

    public final ObservableField<String> getLevelNumber() {
        return levelNumber;
    }

    public final ObservableInt getLockIcon() {
        return lockIcon;
    }

    public final ObservableInt getQuestionCount() {
        return questionCount;
    }

    public final ObservableInt getCorrectCount() {
        return correctCount;
    }

    public final ObservableInt getStarCount() {
        return starCount;
    }

    public final ObservableBoolean getUnlocked() {
        return unlocked;
    }
}
