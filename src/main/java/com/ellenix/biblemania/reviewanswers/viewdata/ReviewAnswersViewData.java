/*
 * Holds the observable state of the review-answers screen, which ReviewAnswersPresenter writes.
 * The getters return the same mutable holders each time, so data binding sees every later set
 * call.
 */
package com.ellenix.biblemania.reviewanswers.viewdata;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.screen.base.BaseViewData;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ReviewAnswersViewData extends BaseViewData {
    /**
     * Starts as an empty list, so bindings have a non-null value before the load finishes.
     */
    private final ObservableField<List<QuestionDetailsItem>> answerList = new ObservableField<>(CollectionsKt.emptyList());
    /**
     * Stays false until the premium flag arrives, and also if that lookup fails.
     */
    private final ObservableBoolean emptyVisible = new ObservableBoolean(false);
    /**
     * Starts true, so progress shows from the first frame until doFinally in the answer load
     * clears it.
     */
    private final ObservableBoolean progressVisible = new ObservableBoolean(true);
    /**
     * Empty until onFirstCreate copies in the subclass's search hint, which happens after the
     * loads have started.
     */
    private final ObservableField<CharSequence> searchQuery = new ObservableField<>("");
    private final ObservableField<String> title = new ObservableField<>("");

    public final ObservableField<CharSequence> getSearchQuery() {
        return this.searchQuery;
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableField<List<QuestionDetailsItem>> getAnswerList() {
        return this.answerList;
    }

    public final ObservableBoolean getProgressVisible() {
        return this.progressVisible;
    }

    public final ObservableBoolean getEmptyVisible() {
        return this.emptyVisible;
    }
}
