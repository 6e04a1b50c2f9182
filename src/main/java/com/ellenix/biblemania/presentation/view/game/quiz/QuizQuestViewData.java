/*
 * Holds the bindable state of a word-puzzle question screen, on top of the shared form view state.
 * Question text, hint text, eliminated letters, revealed letters by position and the result hint
 * panel are all observable fields for data binding. The typed answer and the submitted flag are
 * plain fields, so changing them notifies no binding. destroy sets every field, including the
 * inherited ones, back to fixed values so the instance can be reused.
 */
package com.ellenix.biblemania.presentation.view.game.quiz;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ellenix.biblemania.presentation.viewmodel.base.FormViewState;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestViewData extends FormViewState {
    private final ObservableField<String> questionText = new ObservableField<>("");
    private final ObservableField<String> hintText = new ObservableField<>("");
    /**
     * Starts as an immutable empty list; the presenter later replaces it with its own mutable
     * list.
     */
    private final ObservableField<List<Character>> letters = new ObservableField<>(CollectionsKt.emptyList());
    /**
     * Keys are letter positions in the word, and values are the letters shown there.
     */
    private final ObservableField<Map<Integer, Character>> revealedLetters = new ObservableField<>(MapsKt.emptyMap());
    private final ObservableBoolean hintVisible = new ObservableBoolean(false);
    private final ObservableField<String> hintTitle = new ObservableField<>("");
    private final ObservableField<String> questionCaption = new ObservableField<>("");
    /**
     * Never null: it starts empty and setAnswer rejects null.
     */
    private String answer = "";
    private boolean submitted;

    public final ObservableField<List<Character>> getLetters() {
        return this.letters;
    }

    public final ObservableField<String> getHintText() {
        return this.hintText;
    }

    public final ObservableBoolean getHintVisible() {
        return this.hintVisible;
    }

    public final ObservableField<String> getQuestionCaption() {
        return this.questionCaption;
    }

    public final ObservableField<String> getHintTitle() {
        return this.hintTitle;
    }

    public final ObservableField<Map<Integer, Character>> getRevealedLetters() {
        return this.revealedLetters;
    }

    public final ObservableField<String> getQuestionText() {
        return this.questionText;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final void setAnswer(String answer) {
        Intrinsics.checkParameterIsNotNull(answer, "<set-?>");
        this.answer = answer;
    }

    @Override
    public void destroy() {
        // The inherited form fields are reset along with this class's own. Input, submit and
        // divider end up enabled or visible, while the rest become empty or false.
        this.answer = "";
        this.submitted = false;
        this.getUserName().set("");
        this.questionText.set("");
        this.hintText.set("");
        this.letters.set(CollectionsKt.emptyList());
        this.revealedLetters.set(MapsKt.emptyMap());
        this.hintVisible.set(false);
        this.hintTitle.set("");
        this.questionCaption.set("");
        this.getRememberMe().set(false);
        this.getLoadingVisible().set(false);
        this.getEnabledInput().set(true);
        this.getHint().set("");
        this.getSubmitEnabled().set(true);
        this.getLabel().set("");
        this.getProgressVisible().set(false);
        this.getSummary().set("");
        this.getDividerVisible().set(true);
        this.getPlaceholder().set("");
        this.getFocused().set(false);
        this.highlight.set(false);
    }

    public final boolean isSubmitted() {
        return this.submitted;
    }

    public final void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    /**
     * Although this field is declared after destroy, it is initialized with the other field
     * initializers during construction, before destroy can run.
     */
    private final ObservableBoolean highlight = new ObservableBoolean(false);

    public final ObservableBoolean getHighlight() {
        return highlight;
    }
}
