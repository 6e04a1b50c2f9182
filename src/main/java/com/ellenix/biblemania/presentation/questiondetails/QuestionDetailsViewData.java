/*
 * Holds the observable state of one question-details row, which the layout reads through data
 * binding and the view holder writes. Each getter returns the same observable instance, so setting
 * its value updates the bound view without rebinding.
 */
package com.ellenix.biblemania.presentation.questiondetails;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class QuestionDetailsViewData extends BaseViewData {
    private final androidx.databinding.ObservableInt questionNumber = new androidx.databinding.ObservableInt(0);
    /**
     * Text fields start as empty strings, not null, until bindItem fills them.
     */
    private final androidx.databinding.ObservableField<String> text = new androidx.databinding.ObservableField<>("");
    private final androidx.databinding.ObservableField<String> subtitle = new androidx.databinding.ObservableField<>("");
    private final androidx.databinding.ObservableField<String> firstOption = new androidx.databinding.ObservableField<>("");
    private final androidx.databinding.ObservableField<String> secondOption = new androidx.databinding.ObservableField<>("");
    private final androidx.databinding.ObservableField<String> thirdOption = new androidx.databinding.ObservableField<>("");
    /**
     * Flipped by each tap on the answer area.
     */
    private final androidx.databinding.ObservableBoolean highlighted = new androidx.databinding.ObservableBoolean(false);
    /**
     * Toggled by the title and subtitle, and cleared when an answer is selected.
     */
    private final androidx.databinding.ObservableBoolean expanded = new androidx.databinding.ObservableBoolean(false);
    /**
     * Zero until bindItem sets a drawable.
     */
    private final androidx.databinding.ObservableInt iconRes = new androidx.databinding.ObservableInt(0);
    /**
     * Copied from item.isBonusQuestion on each bind.
     */
    private final androidx.databinding.ObservableBoolean bonusQuestion = new androidx.databinding.ObservableBoolean(false);
    /**
     * Starts true; on bind it is set from the adapter's ads flag, and then from the ad load
     * result.
     */
    private final androidx.databinding.ObservableBoolean enabled = new androidx.databinding.ObservableBoolean(true);
    /**
     * Mirrors item.isSkipped, which also selects the skip icon.
     */
    private final androidx.databinding.ObservableBoolean skipped = new androidx.databinding.ObservableBoolean(false);

    public final androidx.databinding.ObservableInt getQuestionNumber() {
        return this.questionNumber;
    }

    public final androidx.databinding.ObservableField<String> getText() {
        return this.text;
    }

    public final androidx.databinding.ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final androidx.databinding.ObservableField<String> getFirstOption() {
        return this.firstOption;
    }

    public final androidx.databinding.ObservableField<String> getSecondOption() {
        return this.secondOption;
    }

    public final androidx.databinding.ObservableField<String> getThirdOption() {
        return this.thirdOption;
    }

    public final androidx.databinding.ObservableBoolean getHighlighted() {
        return this.highlighted;
    }

    public final androidx.databinding.ObservableBoolean getExpanded() {
        return this.expanded;
    }

    public final androidx.databinding.ObservableInt getIconRes() {
        return this.iconRes;
    }

    public final androidx.databinding.ObservableBoolean getBonusQuestion() {
        return this.bonusQuestion;
    }

    public final androidx.databinding.ObservableBoolean getEnabled() {
        return this.enabled;
    }

    public final androidx.databinding.ObservableBoolean getSkipped() {
        return this.skipped;
    }
}
