/*
 * Drives a question screen. On first creation it registers itself as the endpoint's answer
 * provider, then subscribes to the endpoint's question and lifeline list. Once a question passes
 * the subclass check, it also subscribes to that question's answer result and to lifeline
 * applications. Every subscription goes to disposeUntilDestroy, and errors from any stream go to
 * handleError. The lifeline list is cached so the button handlers can look up entries by index,
 * and each list update rewrites the lifeline fields of the shared view state.
 */
package com.ellenix.biblemania.presentation.viewmodel.base;

import android.content.res.Resources;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.util.rx.Maybes;
import com.ellenix.biblemania.errors.game.IncorrectQuestionTypeError;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.ui.question2.LifelineFormatter;
import com.ellenix.biblemania.screen.base.BaseScreen;
import com.ellenix.biblemania.ui.lifeline.LifelineViewInfo;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class BaseQuestionPresenter<TViewData extends FormViewState, TQuestion extends Question2, TQuestionResult extends QuestionResult2> extends BaseScreen<TViewData> implements QuestionOutput.AnswerProvider {
    private final Resources resources;
    private final QuestionOutput endpoint;
    protected LifelineFormatter questionMapper;
    /**
     * Latest list from observeLifelineInfo, replaced on each emission; indices 0 to 2 back the
     * three use*Lifeline handlers.
     */
    private final List<QuestionLifelineInfo> lifelineInfos = new ArrayList();
    private TQuestion currentQuestion;
    /**
     * Set once a loaded question fails isValidQuestion; nothing in this class clears it.
     */
    private boolean rejected;
    /**
     * Changed only through setLocked; its value at rejection time is passed into the
     * IncorrectQuestionTypeError.
     */
    private boolean locked;
    /**
     * While true, updateLifelines keeps the next button disabled.
     */
    private boolean submitted;

    public BaseQuestionPresenter(TViewData viewData, AppRouter appRouter, Resources mResources, QuestionOutput mEndpoint) {
        super(viewData, appRouter);
        this.resources = mResources;
        this.endpoint = mEndpoint;
    }

    @Override
    protected void onFirstCreate() {
        super.onFirstCreate();

        // The callback is set first so it is in place before any of the subscriptions below can
        // emit.
        bindEndpoint();
        loadQuestionInfo();
        loadLifelineInfos();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Clears the endpoint's reference to this presenter so a released screen is no longer
        // asked for answers.
        unbindEndpoint();
    }

    @Override
    public QuestionUserAnswer getUserAnswer() {
        // Answers the endpoint's request by delegating to the subclass.
        return buildUserAnswer();
    }

    private void loadQuestionInfo() {
        Single<Question2> questionInfoSingle = endpoint.observeQuestion();
        Disposable disposable = questionInfoSingle
                .subscribe(questionInfo -> {
                    if (!isValidQuestion(questionInfo)) {
                        // Set before handleError so error handling already sees isRejected() as true.
                        rejected = true;
                        handleError(new IncorrectQuestionTypeError(questionInfo, locked));
                        return;
                    }

                    // Stored before the subclass hooks run, so getCurrentQuestion already returns
                    // this question inside onQuestionLoaded.
                    currentQuestion = (TQuestion) questionInfo;

                    loadAnswerResult((TQuestion) questionInfo);
                    onQuestionLoaded((TQuestion) questionInfo);
                    // Lifeline results are only observed after a valid question, so a rejected
                    // question never reaches onLifelineResult.
                    observeLifelineResults();
                }, this::handleError);

        disposeUntilDestroy(disposable);
    }

    private void loadLifelineInfos() {
        Observable<List<QuestionLifelineInfo>> lifelineInfosSource = endpoint.observeLifelineInfo();
        Disposable disposable = lifelineInfosSource.subscribe(lifelinesInfo -> {
            // Clear followed by addAll replaces the cached contents rather than appending to
            // earlier emissions.
            lifelineInfos.clear();
            lifelineInfos.addAll(lifelinesInfo);

            updateLifelines(lifelinesInfo);
        }, this::handleError);
        disposeUntilDestroy(disposable);
    }


    private void loadAnswerResult(TQuestion question) {
        Single<QuestionResult2> answerInfoSingle = endpoint.observeQuestionResult();
        // A null result reaches onAnswerResult as null because instanceof is false for null; any
        // other value is cast to the subclass result type.
        Disposable disposable = answerInfoSingle.subscribe(result -> onAnswerResult(question, result instanceof QuestionResult2 ? (TQuestionResult) result : null), this::handleError);
        disposeUntilDestroy(disposable);
    }

    private void bindEndpoint() {
        endpoint.setCallback(this);
    }

    private void unbindEndpoint() {
        endpoint.setCallback(null);
    }

    protected abstract QuestionUserAnswer buildUserAnswer();

    protected abstract void onQuestionLoaded(TQuestion questionInfo);

    protected abstract void onAnswerResult(TQuestion question, TQuestionResult result);

    protected abstract boolean isValidQuestion(Question2 questionInfo);

    protected QuestionOutput getEndpoint() {
        return endpoint;
    }

    public boolean isRejected() {
        return rejected;
    }

    protected boolean isLocked() {
        return locked;
    }

    protected TQuestion getCurrentQuestion() {
        return currentQuestion;
    }

    protected LifelineFormatter getQuestionMapper() {
        return questionMapper;
    }

    protected Resources getResources4() {
        return resources;
    }

    /**
     * The three handlers map to indices 0, 1 and 2 of the cached lifeline list.
     */
    public void useFirstLifeline() {
        useLifeline(0);
    }

    public void useSecondLifeline() {
        useLifeline(1);
    }

    public void useThirdLifeline() {
        useLifeline(2);
    }

    /**
     * Overridable hook; the base version takes no action for any lifeline type.
     */
    protected void onLifelineResult(LifelineResult lifelineResult) {
        if (lifelineResult.getType() == LifelineType.SKIP_QUESTION) {
        }
    }

    protected void setCurrentQuestion(TQuestion question) {
        this.currentQuestion = question;
    }

    protected void setLocked(boolean locked) {
        this.locked = locked;
    }

    protected void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    protected void setNextButtonEnabled(boolean enabled) {
        viewData.getSubmitEnabled().set(enabled);
    }

    protected void setQuestionText(String text) {
        viewData.getLabel().set(text);
    }

    protected void setSkipEnabled(boolean enabled) {
        viewData.getEnabledInput().set(enabled);
    }

    private void useLifeline(int index) {
        Single<QuestionLifelineInfo> lifelineSource = getLifelineInfoSafe(index);

        // Entries whose isAvailable() is false are filtered out, so clicking a used-up lifeline
        // posts nothing and raises no error, while a missing index reaches handleError.
        Disposable disposable = lifelineSource.filter(it -> it.isAvailable())
                .subscribe(lifelineInfo -> endpoint.postLifelineClick(lifelineInfo), this::handleError);

        disposeUntilDestroy(disposable);
    }

    // Fails with an error when there is no lifeline info at the index
    private Single<QuestionLifelineInfo> getLifelineInfoSafe(int index) {
        // The error Single is created on every call but only takes effect through switchIfEmpty
        // when the wrapped lookup is empty, for example index 2 with a two-item list, where
        // getOrNull gives null.
        Single<QuestionLifelineInfo> lifelineInfoSource = Single.error(new IllegalStateException(index + " lifeline info not set"));
        return Maybes.factory.wrap(CollectionsKt.getOrNull(lifelineInfos, index)).switchIfEmpty(lifelineInfoSource);
    }

    public void toggleHint() {
        viewData.getExpanded().set(!viewData.getExpanded().get());
    }

    private void updateLifelines(List<QuestionLifelineInfo> lifelines) {
        if (!lifelines.isEmpty()) {
            // With n entries, the first min(n, 3) slots are rewritten; for example, two entries
            // update the first and second slots and leave the third as it was.
            boolean firstVisible = lifelines.size() >= 1;
            boolean secondVisible = lifelines.size() >= 2;
            boolean thirdVisible = lifelines.size() >= 3;

            if (firstVisible) {
                QuestionLifelineInfo info = lifelines.get(0);
                // For the first slot, the second argument is true only when a second lifeline
                // exists; the other slots always pass true.
                showCorrectAnswer(questionMapper.toLifelineItem(info, secondVisible));

                // Each slot's title visibility follows the lifeline's isAvailable flag.
                setFirstLifelineUsed(info.isAvailable());
            }

            if (secondVisible) {
                QuestionLifelineInfo info = lifelines.get(1);
                showIncorrectAnswer(questionMapper.toLifelineItem(info, true));

                setSecondLifelineUsed(info.isAvailable());
            }

            if (thirdVisible) {
                QuestionLifelineInfo info = lifelines.get(2);
                showSkippedAnswer(questionMapper.toLifelineItem(info, true));

                setThirdLifelineUsed(info.isAvailable());
            }
        }

        // Enabled only when at least one lifeline is present and nothing is submitted; an empty
        // list disables it even before submission, and leaves every slot unchanged.
        setNextButtonEnabled(!lifelines.isEmpty() && !submitted);

        // The summary is rebuilt from the whole list, including when it is empty.
        viewData.getSummary().set(questionMapper.buildLifelineInfoText(lifelines).toString());
    }

    private void setFirstLifelineUsed(boolean value) {
        viewData.getFirstTitleVisible().set(value);
    }

    private void setSecondLifelineUsed(boolean value) {
        viewData.getSecondTitleVisible().set(value);
    }

    private void setThirdLifelineUsed(boolean value) {
        viewData.getThirdTitleVisible().set(value);
    }

    /**
     * Each show method also rewrites both highlight flags, so the last slot written wins: with
     * three entries both end up false, and with two only the second is highlighted.
     */
    private void showCorrectAnswer(LifelineViewInfo info) {
        viewData.getFirstHighlighted().set(true);
        viewData.getSecondHighlighted().set(false);
        viewData.getFirstTitle().set(info.getText());
        viewData.getFirstButtonText().set(String.valueOf(info.getCount()));
        // Locked reflects whether the lifeline is the skip-question kind.
        viewData.getFirstLocked().set(info.isSkipQuestion());
    }

    private void showIncorrectAnswer(LifelineViewInfo info) {
        viewData.getFirstHighlighted().set(false);
        viewData.getSecondHighlighted().set(true);

        viewData.getSecondTitle().set(info.getText());
        viewData.getSecondButtonText().set(String.valueOf(info.getCount()));
        viewData.getSecondLocked().set(info.isSkipQuestion());
    }

    private void showSkippedAnswer(LifelineViewInfo info) {
        viewData.getFirstHighlighted().set(false);
        viewData.getSecondHighlighted().set(false);

        viewData.getThirdTitle().set(info.getText());
        viewData.getThirdButtonText().set(String.valueOf(info.getCount()));
        viewData.getThirdLocked().set(info.isSkipQuestion());
    }

    private void observeLifelineResults() {
        Observable<LifelineResult> lifelineApplySource = endpoint.observeLifelineApply();
        // Each applied lifeline is forwarded to the overridable onLifelineResult hook.
        Disposable disposable = lifelineApplySource.subscribe(lifelinesResult -> onLifelineResult(lifelinesResult), this::handleError);
        disposeUntilDestroy(disposable);
    }
}
