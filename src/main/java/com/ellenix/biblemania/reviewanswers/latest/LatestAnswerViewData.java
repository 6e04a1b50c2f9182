/*
 * Holds the data-binding fields of the latest-answer screen; LatestAnswerPresenter writes them and
 * the layout reads them through the getters.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ellenix.biblemania.screen.base.BaseViewData;

public final class LatestAnswerViewData extends BaseViewData {

    /**
     * CharSequence rather than String so a styled title from LatestAnswerActivityData can be kept
     * as is.
     */
    private final ObservableField<CharSequence> title = new ObservableField<>("");
    /**
     * Question number from the bound details; 0 until details arrive.
     */
    private final ObservableInt position = new ObservableInt(0);
    private final ObservableField<String> questionText = new ObservableField<>("");
    private final ObservableField<String> userAnswer = new ObservableField<>("");
    private final ObservableField<String> correctAnswer = new ObservableField<>("");
    private final ObservableField<String> reference = new ObservableField<>("");
    private final ObservableField<String> verseText = new ObservableField<>("");
    private final ObservableBoolean correct = new ObservableBoolean(false);
    private final ObservableBoolean visible = new ObservableBoolean(false);
    /**
     * Controls banner expansion: cleared on ad failure, set to not-premium after an ad loads.
     */
    private final ObservableBoolean expanded = new ObservableBoolean(false);
    /**
     * Set true on first create and cleared only after details bind, so it also stays true when
     * loading fails.
     */
    private final ObservableBoolean detailsLoading = new ObservableBoolean(false);
    /**
     * Color resource id, greenKelly or red after binding; 0 until then.
     */
    private final ObservableInt colorRes = new ObservableInt(0);
    /**
     * Taken from LatestAnswerActivityData.isShowAnswer, independent of detailsLoading.
     */
    private final ObservableBoolean loading = new ObservableBoolean(false);

    public final ObservableBoolean getExpanded() {
        return this.expanded;
    }

    public final ObservableField<String> getCorrectAnswer() {
        return this.correctAnswer;
    }


    public final ObservableField<String> getVerseText() {
        return this.verseText;
    }


    public final ObservableBoolean getDetailsLoading() {
        return this.detailsLoading;
    }

    public final ObservableField<String> getQuestionText() {
        return this.questionText;
    }


    public final ObservableInt getPosition() {
        return this.position;
    }

    public final ObservableField<String> getReference() {
        return this.reference;
    }


    public final ObservableInt getColorRes() {
        return this.colorRes;
    }

    public final ObservableField<CharSequence> getTitle() {
        return this.title;
    }

    public final ObservableField<String> getUserAnswer() {
        return this.userAnswer;
    }

    public final ObservableBoolean getVisible() {
        return this.visible;
    }

    public final ObservableBoolean getCorrect() {
        return this.correct;
    }

    public final ObservableBoolean getLoading() {
        return this.loading;
    }

    private final ObservableField<String> correctTitle = new ObservableField<>("");

    public final ObservableField<String> getCorrectTitle() {
        return correctTitle;
    }
}
