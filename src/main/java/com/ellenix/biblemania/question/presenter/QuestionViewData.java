/*
 * Observable state for a question screen's data binding, layered on the form fields inherited from
 * FormViewState. It holds the answer choices, per-answer results, feedback text and visibility,
 * and a second progress flag. It also holds the question text, title, and flags for lifelines and
 * question visibility. Presenters write these fields and call notifyChange where a plain set would
 * not notify. destroy resets the inherited form fields and some of this class's own fields.
 */
package com.ellenix.biblemania.question.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.model.question.item.QuestionResultItem;
import com.ellenix.biblemania.presentation.viewmodel.base.FormViewState;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class QuestionViewData extends FormViewState {
    /**
     * Both lists start as empty lists rather than null, so bindings have a list to read before a
     * question loads.
     */
    private final ObservableField<List<QuestionAnswerItem>> choices = new ObservableField<>(CollectionsKt.emptyList());
    private final ObservableField<List<QuestionResultItem>> answerResults = new ObservableField<>(CollectionsKt.emptyList());
    private final ObservableField<CharSequence> feedbackText = new ObservableField<>("");
    private final ObservableBoolean feedbackVisible = new ObservableBoolean(false);
    /**
     * Kept apart from the inherited progressVisible; the presenter's updateState writes only this
     * one.
     */
    private final ObservableBoolean progressVisible2 = new ObservableBoolean(false);

    public QuestionViewData() {
    }

    public final ObservableField<List<QuestionResultItem>> getAnswerResults() {
        return this.answerResults;
    }

    public final ObservableBoolean getProgressVisible2() {
        return this.progressVisible2;
    }

    @Override
    public void destroy() {
        getUserName().set("");
        this.choices.set(CollectionsKt.emptyList());
        this.answerResults.set(CollectionsKt.emptyList());
        getRememberMe().set(false);
        getLoadingVisible().set(false);
        getEnabledInput().set(true);
        getHint().set("");
        getSubmitEnabled().set(true);
        getLabel().set("");
        getProgressVisible().set(false);
        getSummary().set("");
        getDividerVisible().set(true);
        getPlaceholder().set("");
        getFocused().set(false);
        this.feedbackText.set("");
        this.feedbackVisible.set(false);
    }

    public final ObservableField<List<QuestionAnswerItem>> getChoices() {
        return this.choices;
    }

    public final ObservableField<CharSequence> getFeedbackText() {
        return this.feedbackText;
    }

    public final ObservableBoolean getFeedbackVisible() {
        return this.feedbackVisible;
    }

    /**
     * Although declared below destroy, this and the following fields are initialised with the
     * others at construction, before the constructor body runs.
     */
    private final ObservableField<CharSequence> question = new ObservableField<>("");

    public final ObservableField<CharSequence> getQuestion() {
        return question;
    }

    private final ObservableField<String> title = new ObservableField<>("");

    public final ObservableField<String> getTitle() {
        return title;
    }

    private final ObservableBoolean lifelinesEnabled = new ObservableBoolean(false);

    public final ObservableBoolean getLifelinesEnabled() {
        return lifelinesEnabled;
    }

    private final ObservableBoolean questionVisible = new ObservableBoolean(false);

    public final ObservableBoolean getQuestionVisible() {
        return questionVisible;
    }
}
