/*
 * Drives one classic question screen. When a question loads, it hands the mapped answers to the
 * selection tracker and shows them. Each answer tap toggles a selection and re-posts whether the
 * answer can be submitted. When a result arrives, it flips the buttons and shows per-answer
 * results. Lifeline results are routed by type to a hint shown as feedback text, a disabled wrong
 * answer, or a dialog showing the number of correct answers. The tracker holds the answer list and
 * selection state, and the view data fields are refreshed from it after each change.
 */
package com.ellenix.biblemania.question.presenter;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.JourneyDataScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.html.HtmlFormatter;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.EliminateAnswerLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.HintLifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.NumberToSelectLifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionResult;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestionUserAnswer;
import com.ellenix.biblemania.domain.game.question.classic.ClassicSubType;
import com.ellenix.biblemania.errors.game.IncorrectQuestionResultsError;
import com.ellenix.biblemania.model.question.item.QuestionAnswerItem;
import com.ellenix.biblemania.model.question.item.QuestionResultItem;
import com.ellenix.biblemania.ui.dialog.numberselect.NumberToSelectDialogData;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.quiz.answers.SelectionTracker;
import com.ellenix.biblemania.presentation.viewmodel.base.BaseQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The type arguments bind the base flow to QuestionViewData, ClassicQuestion and
 * ClassicQuestionResult, so the hooks below receive those types directly.
 */
public final class QuestionPresenter extends BaseQuestionPresenter<QuestionViewData, ClassicQuestion, ClassicQuestionResult> implements QuestionOutput.AnswerProvider {

    /**
     * Holds the answer items, their enabled flags and the selection; every refresh of the shown
     * choices reads its list back rather than keeping a separate copy here.
     */
    private final SelectionTracker answersController;

    public QuestionPresenter(QuestionViewData viewData, AppRouter appRouter, Resources resources, QuestionOutput endpoint, SelectionTracker mAnswersListController) {
        super(viewData, appRouter, resources, endpoint);
        // Each check throws if its argument is null; they run after super has already received the
        // first four.
        Intrinsics.checkParameterIsNotNull(viewData, "viewData");
        Intrinsics.checkParameterIsNotNull(appRouter, "appRouter");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(endpoint, "endpoint");
        Intrinsics.checkParameterIsNotNull(mAnswersListController, "mAnswersListController");
        this.answersController = mAnswersListController;
    }


    /**
     * Hides the feedback area once a result arrives, so a hint shown while answering no longer
     * shows beside the results; the hint text itself stays set.
     */
    private final void loadQuestionInfo() {
        this.viewData.getFeedbackVisible().set(false);
    }


    // A multiple-select question needs more than one selected answer, any other question at least one.
    private final void observeLifelineResults() {
        // Examples: for a multiple-select question, indices [2] post false and [0, 3] post true;
        // for any other subtype, [] posts false and [1] posts true.
        List<Integer> selectedIndices = this.answersController.getSelectedIndices();
        boolean answerReady = true;
        ClassicQuestion currentQuestion = getCurrentQuestion();
        // With no current question the subtype test is skipped and the at-least-one rule applies.
        boolean multipleSelect = currentQuestion != null ? currentQuestion.getSubType() == ClassicSubType.MULTIPLE_SELECT : false;
        if (multipleSelect) {
            if (selectedIndices.size() <= 1) {
                answerReady = false;
            }
        } else if (selectedIndices.isEmpty()) {
            answerReady = false;
        }
        getEndpoint().postAnswerReady(answerReady);
    }

    private final void updateLifelines(List<QuestionAnswerItem> list) {
        // ObservableField.set notifies only when the reference changes, and the tracker may return
        // the same list it mutated, so notifyChange forces bound views to rebind.
        this.viewData.getChoices().set(list);
        this.viewData.getChoices().notifyChange();
    }

    @Override
    protected QuestionUserAnswer buildUserAnswer() {
        Iterable<QuestionAnswerItem> selectedItems = this.answersController.getSelectedItems();
        // The capacity hint is the size when selectedItems is a Collection, otherwise 10; ids keep
        // the order the tracker yields them.
        ArrayList<Long> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
        for (QuestionAnswerItem id : selectedItems) {
            arrayList.add(Long.valueOf(id.getId()));
        }
        return new ClassicQuestionUserAnswer(arrayList);
    }

    private final void setAnswerResults(List<QuestionResultItem> list) {
        this.viewData.getAnswerResults().set(list);
        this.viewData.getAnswerResults().notifyChange();
    }

    @Override
    protected void onQuestionLoaded(ClassicQuestion classicQuestion) {
        Intrinsics.checkParameterIsNotNull(classicQuestion, "question");
        List<QuestionAnswerItem> answerItems = getQuestionMapper().toAnswerItems(classicQuestion);
        boolean multipleSelect = classicQuestion.getSubType() == ClassicSubType.MULTIPLE_SELECT;
        // Items go into the tracker before the selection mode is set, and the choices shown are
        // read back from the tracker rather than taken from answerItems.
        this.answersController.setItems(answerItems);
        this.answersController.setMultipleSelection(multipleSelect);
        this.viewData.getTitle().set(classicQuestion.getTitle());
        // While answering, skip is off and next is on; onAnswerResult flips both.
        setSkipEnabled(false);
        setNextButtonEnabled(true);
        updateLifelines(this.answersController.getItems());
    }

    @Override
    protected void onAnswerResult(ClassicQuestion classicQuestion, ClassicQuestionResult classicQuestionResult) {
        Intrinsics.checkParameterIsNotNull(classicQuestion, "question");
        List<QuestionResultItem> results = new ArrayList<>();
        // A null result is reported through handleError, but the screen still moves to the
        // submitted state and shows an empty results list.
        if (classicQuestionResult == null) {
            handleError(new IncorrectQuestionResultsError(classicQuestion));
        } else {
            // isLocked is passed to the mapper, so the locked flag set through updateState shapes
            // how the results are built.
            results.addAll(getQuestionMapper().toAnswerItemsWithResult(classicQuestion, classicQuestionResult, isLocked()));
        }
        setSubmitted(true);
        setSkipEnabled(true);
        setNextButtonEnabled(false);
        loadQuestionInfo();
        setAnswerResults(results);
    }

    @Override
    protected void onLifelineResult(LifelineResult lifelineResult) {
        Intrinsics.checkParameterIsNotNull(lifelineResult, "lifelineResult");
        // The base handling runs before the type-specific effect; each cast below relies on the
        // result's type matching its class.
        super.onLifelineResult(lifelineResult);
        switch (lifelineResult.getType()) {
            case HINT:
                showHint((HintLifelineResult) lifelineResult);
                return;
            case ELIMINATE_WRONG_ANSWER:
                eliminateWrongAnswer((EliminateAnswerLifelineResult) lifelineResult);
                return;
            case NUMBER_TO_SELECT:
                showNumberToSelect((NumberToSelectLifelineResult) lifelineResult);
                return;
            default:
                // Any other type gets only the base handling and a debug log.
                Timber.d("Can't apply lifeline type: " + lifelineResult.getType());
                return;
        }
    }

    @Override
    protected boolean isValidQuestion(Question2 question) {
        Intrinsics.checkParameterIsNotNull(question, "question");
        // Only ClassicQuestion instances pass; every other Question2 type is rejected.
        return question instanceof ClassicQuestion;
    }

    /**
     * Handles a tap on the answer at index: it plays the selection sound, toggles that answer in
     * the tracker, republishes the choices and recomputes whether submission is ready.
     */
    public final void getLifelineInfoSafe2(int index) {
        playSounds(new int[]{R.raw.select_answer});
        this.answersController.toggle(index);
        updateLifelines(this.answersController.getItems());
        // Readiness is recomputed after the toggle so it counts the new selection.
        observeLifelineResults();
    }

    /**
     * locked goes to the base state, which onAnswerResult later passes to the result mapper;
     * progressVisible drives only progressVisible2.
     */
    public final void updateState(boolean locked, boolean progressVisible) {
        setLocked(locked);
        this.viewData.getProgressVisible2().set(progressVisible);
    }


    private final void showFeedback(CharSequence charSequence) {
        ((QuestionViewData) this.viewData).getFeedbackText().set(charSequence);
        this.viewData.getFeedbackVisible().set(true);
    }

    private final void showHint(HintLifelineResult hintLifelineResult) {
        HtmlFormatter.HtmlFormatterCompanion companion = HtmlFormatter.shared;
        // The hint is inserted as a format argument into the string resource, and the combined
        // text is parsed as HTML before it is shown.
        String string = getResources4().getString(R.string.lifeline_hint_text, new Object[]{hintLifelineResult.getHint()});
        // Throws if getString returned null.
        Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…hint_text, lifeline.hint)");
        showFeedback(companion.fromHtml(string));
    }

    private final void eliminateWrongAnswer(EliminateAnswerLifelineResult eliminateAnswerLifelineResult) {
        // The position of the answer with the eliminated id; an id not among the answers is ignored.
        int wrongAnswerIndex = this.answersController.getItems().indexOf(new QuestionAnswerItem(eliminateAnswerLifelineResult.getWrongAnswerId(), null, false, false));
        // The range check also drops the -1 that indexOf returns when no item equals the probe.
        if (wrongAnswerIndex >= 0 && wrongAnswerIndex < this.answersController.getItems().size()) {
            this.answersController.setEnabledAt(wrongAnswerIndex, false);
            updateLifelines(this.answersController.getItems());
        }
        // Readiness is re-posted even when nothing was disabled.
        observeLifelineResults();
    }

    private final void showNumberToSelect(NumberToSelectLifelineResult numberToSelectLifelineResult) {
        // Opens a dialog carrying the lifeline's number of correct answers; selection and
        // readiness are left untouched.
        AppRouter.showDialogWithOptions$default(getAppRouter(), new JourneyDataScreen(new NumberToSelectDialogData(numberToSelectLifelineResult.getCorrectAnswersNumber())), false, false, 6, null);
    }
}
