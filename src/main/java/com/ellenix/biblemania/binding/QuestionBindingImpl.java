/*
 * Binds the word-quiz question screen. It reads twelve observable fields of a QuizQuestViewData
 * into the answer views, a WordGameView, a lifeline info text and an included lifelines layout,
 * and it forwards five click or fill listeners. Each observable has its own slot and a dirty bit
 * from 0x1 to 0x800. The view model uses 0x2000, the listeners use 0x1000, 0x4000, 0x8000, 0x10000
 * and 0x20000, and invalidateAll sets 0x40000. executeBindings re-reads an observable only when
 * its own bit, the view-model bit or the refresh-all bit is set, and it refreshes the included
 * binding within the same pass.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.platform.view.widget.LifelineInfoTextView;
import com.ellenix.biblemania.platform.view.widget.WordGameView;
import com.ellenix.biblemania.platform.view.widget.WordLettersView;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestViewData;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

import java.util.List;
import java.util.Map;

public class QuestionBindingImpl extends WordGameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ChoiceListBinding lifelinesBinding;
    private final ConstraintLayout rootLayout;
    private final LinearLayout answerContainer;
    private final WordLettersView answerLettersView;
    private final WordLettersView answerWordsView;

    private final TextView hintText;

    private final LifelineInfoTextView lifelineInfo;
    private final View bottomView;

    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The root, slot 0, includes the lifelines layout, and that layout's binding lands in slot
        // 10 of the eleven mapped slots.
        sIncludes.setIncludes(0, new String[]{"view_question_lifelines"}, new int[]{10}, new int[]{R.layout.view_question_lifelines});

        sViewsWithIds = null;
    }

    public QuestionBindingImpl(DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, QuestionBindingImpl.sIncludes, QuestionBindingImpl.sViewsWithIds));
    }

    private QuestionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes 12 as the count of observed fields, matching slots 0 to 11 registered in
        // executeBindings; slots 5, 1 and 2 become the base class's overlay, scoreText and
        // wordGame.
        super(bindingComponent, view, 12, (View)array[5], (TextView)array[1], (WordGameView)array[2]);
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.lifelinesBinding = (ChoiceListBinding)array[10];
        // Registers the lifelines binding as contained by this one, so its rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.lifelinesBinding);
        this.answerContainer = (LinearLayout)array[3];
        this.answerContainer.setTag((Object)null);
        this.answerWordsView = (WordLettersView)array[4];
        this.answerWordsView.setTag((Object)null);
        this.hintText = (TextView)array[6];
        this.hintText.setTag((Object)null);
        this.answerLettersView = (WordLettersView)array[7];
        this.answerLettersView.setTag((Object)null);
        this.lifelineInfo = (LifelineInfoTextView)array[8];
        this.lifelineInfo.setTag((Object)null);
        this.bottomView = (View)array[9];
        this.bottomView.setTag((Object)null);
        this.overlay.setTag((Object)null);
        this.scoreText.setTag((Object)null);
        this.wordGame.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Slot 3, the getLetters field, sets bit 0x8, which drives bindDisabledLetters on wordGame; as
     * in every handler here, field ids other than 0 are ignored.
     */
    private boolean onAnswerLettersChanged(final ObservableField<List<Character>> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, the getHintVisible field, sets bit 0x2, which redraws both backgrounds and the
     * visibility of hintText and answerLettersView.
     */
    private boolean onCorrectChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, the getEnabledInput field, sets bit 0x80, which swaps visibility between
     * answerContainer and wordGame.
     */
    private boolean onEnabledChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, the getErrorText field, sets bit 0x200, which resets the lifeline info text.
     */
    private boolean onHelperTextChanged(final ObservableField<CharSequence> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, the getHighlight field, sets bit 0x40. That bit is inside the lifeline mask 0x42044,
     * so a highlight change also re-reads the getErrorVisible field.
     */
    private boolean onHighlightChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, the getHintTitle field, sets bit 0x400, which refills the letters of
     * answerWordsView.
     */
    private boolean onHintTextChanged(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, the getRevealedLetters field, sets bit 0x100 for bindRevealedLetters.
     */
    private boolean onLetterMapChanged(final ObservableField<Map<Integer, Character>> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, the getQuestionCaption field, sets bit 0x1, which refills answerLettersView.
     */
    private boolean onQuestionTextChanged(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, the getQuestionText field, sets bit 0x800. It shares the bindWord call with slot 4,
     * so both are re-read together.
     */
    private boolean onStatusTextChanged(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, the getLabel field, sets bit 0x20, which sets the text of scoreText.
     */
    private boolean onSubtitleChanged(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, the getHintText field, sets bit 0x10, the second argument to bindWord.
     */
    private boolean onTitleChanged(final ObservableField<String> field, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, the getErrorVisible field, sets bit 0x4 for the lifeline info visibility.
     */
    private boolean onVisibilityChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // Flags are taken and cleared under the lock, so a setter or field change arriving during
        // this pass schedules the next one.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clearClickListener = this.clearClickListener;
        final QuizQuestViewData viewModel = this.viewModel;
        final View.OnClickListener hintClickListener = this.hintClickListener;
        final View.OnClickListener submitClickListener = this.submitClickListener;
        final WordGameView.WordFillListener gameListener = this.gameListener;
        final View.OnClickListener skipClickListener = this.skipClickListener;
        String questionCaption;
        Drawable drawable;
        boolean wrong;
        Drawable drawable2;
        boolean lifelineInfoVisible;
        boolean answerHidden;
        CharSequence helperText;
        String hint;
        String questionText;
        boolean answerVisible;
        String title;
        Map<Integer, Character> letterMap;
        String subtitle;
        List<Character> letters;
        // Mask 0x42fff covers the refresh-all bit, the view-model bit and the twelve observable
        // bits. When only listener bits are set, this block is skipped and every value keeps its
        // default below; those defaults are never pushed, because each view update further down
        // needs one of these same bits.
        if ((mDirtyFlags & 0x42fffL) != 0x0L) {
            // Every sub-mask here is 0x42000 plus one observable bit, so a new view model or
            // invalidateAll re-reads all fields while a single observable change re-reads only its
            // own. For example, flags 0x1 pass 0x42001 but fail 0x42002.
            if ((mDirtyFlags & 0x42001L) != 0x0L) {
                final ObservableField<String> questionCaptionField = viewModel != null ? viewModel.getQuestionCaption() : null;
                // Re-points slot 0 at the current view model's field, so changes on the field of a
                // replaced view model stop arriving.
                this.updateRegistration(0, questionCaptionField);
                questionCaption = questionCaptionField != null ? questionCaptionField.get() : null;
            }
            else {
                questionCaption = null;
            }
            final long correctFlags = mDirtyFlags & 0x42002L;
            if (correctFlags != 0x0L) {
                final ObservableBoolean correctField = viewModel != null ? viewModel.getHintVisible() : null;
                this.updateRegistration(1, correctField);
                // A missing view model or field counts as false, which selects the wrong-answer
                // drawables and shows the hint views.
                final boolean correct = correctField != null && correctField.get();
                if (correctFlags != 0x0L) {
                    if (correct) {
                        // These bits go only into the local copy of the flags and are not written
                        // back to the field.
                        mDirtyFlags |= 0x100000L;
                        mDirtyFlags |= 0x1000000L;
                    }
                    else {
                        mDirtyFlags |= 0x80000L;
                        mDirtyFlags |= 0x800000L;
                    }
                }
                drawable = getDrawableFromResource(this.answerWordsView, correct ? R.drawable.bg_answer_word_correct : R.drawable.bg_answer_word_wrong);
                wrong = !correct;
                if (correct) {
                    drawable2 = getDrawableFromResource(this.overlay, R.drawable.ic_chevron_positive);
                }
                else {
                    drawable2 = getDrawableFromResource(this.overlay, R.drawable.ic_chevron_negative);
                }
            }
            else {
                drawable2 = null;
                wrong = false;
                drawable = null;
            }
            final long lifelineFlags = mDirtyFlags & 0x42044L;
            if (lifelineFlags != 0x0L) {
                final ObservableBoolean lifelineField = viewModel != null ? viewModel.getErrorVisible() : null;
                this.updateRegistration(2, lifelineField);
                lifelineInfoVisible = lifelineField != null && lifelineField.get();
                if (lifelineFlags != 0x0L) {
                    if (lifelineInfoVisible) {
                        // Bit 0x400000 in the local copy tells the step further down to read the
                        // highlight field; it is set only while the error-visible value is true.
                        mDirtyFlags |= 0x400000L;
                    }
                    else {
                        mDirtyFlags |= 0x200000L;
                    }
                }
            }
            else {
                lifelineInfoVisible = false;
            }
            if ((mDirtyFlags & 0x42008L) != 0x0L) {
                final ObservableField<List<Character>> lettersField = viewModel != null ? viewModel.getLetters() : null;
                this.updateRegistration(3, lettersField);
                letters = lettersField != null ? lettersField.get() : null;
            }
            else {
                letters = null;
            }
            // Title and question text share the mask 0x42810 because bindWord takes both, so a
            // change to either re-reads and re-registers both slots 4 and 11.
            if ((mDirtyFlags & 0x42810L) != 0x0L) {
                final ObservableField<String> titleField;
                final ObservableField<String> questionTextField;
                if (viewModel != null) {
                    titleField = viewModel.getHintText();
                    questionTextField = viewModel.getQuestionText();
                }
                else {
                    questionTextField = null;
                    titleField = null;
                }
                this.updateRegistration(4, titleField);
                this.updateRegistration(11, questionTextField);
                title = titleField != null ? titleField.get() : null;
                questionText = questionTextField != null ? questionTextField.get() : null;
            }
            else {
                questionText = null;
                title = null;
            }
            if ((mDirtyFlags & 0x42020L) != 0x0L) {
                final ObservableField<String> subtitleField = viewModel != null ? viewModel.getLabel() : null;
                this.updateRegistration(5, subtitleField);
                subtitle = subtitleField != null ? subtitleField.get() : null;
            }
            else {
                subtitle = null;
            }
            if ((mDirtyFlags & 0x42080L) != 0x0L) {
                final ObservableBoolean answerVisibleField = viewModel != null ? viewModel.getEnabledInput() : null;
                this.updateRegistration(7, answerVisibleField);
                answerVisible = answerVisibleField != null && answerVisibleField.get();
                // The two flags always hold opposite values, and they are applied to
                // answerContainer and wordGame respectively.
                answerHidden = !answerVisible;
            }
            else {
                answerVisible = false;
                answerHidden = false;
            }
            if ((mDirtyFlags & 0x42100L) != 0x0L) {
                final ObservableField<Map<Integer, Character>> letterMapField = viewModel != null ? viewModel.getRevealedLetters() : null;
                this.updateRegistration(8, letterMapField);
                letterMap = letterMapField != null ? letterMapField.get() : null;
            }
            else {
                letterMap = null;
            }
            if ((mDirtyFlags & 0x42200L) != 0x0L) {
                final ObservableField<CharSequence> helperTextField = viewModel != null ? viewModel.getErrorText() : null;
                this.updateRegistration(9, helperTextField);
                helperText = helperTextField != null ? helperTextField.get() : null;
            }
            else {
                helperText = null;
            }
            if ((mDirtyFlags & 0x42400L) != 0x0L) {
                final ObservableField<String> hintField = viewModel != null ? viewModel.getHintTitle() : null;
                this.updateRegistration(10, hintField);
                hint = hintField != null ? hintField.get() : null;
            }
            else {
                hint = null;
            }
        }
        else {
            answerVisible = false;
            hint = null;
            helperText = null;
            subtitle = null;
            letters = null;
            questionCaption = null;
            drawable2 = null;
            wrong = false;
            drawable = null;
            answerHidden = false;
            lifelineInfoVisible = false;
            letterMap = null;
            questionText = null;
            title = null;
        }
        // Each listener mask is its own bit plus the refresh-all bit 0x40000; for example,
        // setSkipClickListener sets 0x20000, which passes only 0x60000.
        final long hintListenerFlags = mDirtyFlags & 0x44000L;
        final long submitListenerFlags = mDirtyFlags & 0x48000L;
        final long gameListenerFlags = mDirtyFlags & 0x50000L;
        final long skipListenerFlags = mDirtyFlags & 0x60000L;
        boolean lifelineInfoShown;
        // Highlight is read and registered in slot 6 only when the local 0x400000 bit was set
        // above, so while error-visible is false the highlight field is neither read nor
        // re-registered.
        if ((mDirtyFlags & 0x400000L) != 0x0L) {
            final ObservableBoolean highlightField = viewModel != null ? viewModel.getHighlight() : null;
            this.updateRegistration(6, highlightField);
            lifelineInfoShown = highlightField != null && highlightField.get();
        }
        else {
            lifelineInfoShown = false;
        }
        // the lifeline info is only shown while both flags are set
        final long lifelineFlags = mDirtyFlags & 0x42044L;
        // When only a listener bit is set, lifelineFlags is zero and the value is forced to false,
        // but the visibility update further down is skipped, so lifelineInfo and bottomView keep
        // their current state.
        if (lifelineFlags == 0x0L || !lifelineInfoVisible) {
            lifelineInfoShown = false;
        }
        if ((mDirtyFlags & 0x42000L) != 0x0L) {
            // Hands the same view model to the included binding whenever the view model or the
            // refresh-all bit changes.
            this.lifelinesBinding.setViewModel(viewModel);
        }
        if (submitListenerFlags != 0x0L) {
            // Submit, hint, clear and skip listeners go to the included binding's first to fourth
            // click slots; the skip listener also handles taps on bottomView.
            this.lifelinesBinding.setFirstClickListener(submitClickListener);
        }
        if (hintListenerFlags != 0x0L) {
            this.lifelinesBinding.setSecondClickListener(hintClickListener);
        }
        if ((mDirtyFlags & 0x41000L) != 0x0L) {
            this.lifelinesBinding.setThirdClickListener(clearClickListener);
        }
        if (skipListenerFlags != 0x0L) {
            this.lifelinesBinding.setFourthClickListener(skipClickListener);
            this.bottomView.setOnClickListener(skipClickListener);
        }
        if ((mDirtyFlags & 0x42080L) != 0x0L) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.answerContainer, answerVisible);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.wordGame, answerHidden);
        }
        if ((mDirtyFlags & 0x42002L) != 0x0L) {
            // The backgrounds of answerWordsView and overlay switch between the correct and wrong
            // drawables, while hintText and answerLettersView follow the wrong value.
            ViewBindingAdapter.setBackground(this.answerWordsView, drawable);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.hintText, wrong);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.answerLettersView, wrong);
            ViewBindingAdapter.setBackground(this.overlay, drawable2);
        }
        if ((mDirtyFlags & 0x42400L) != 0x0L) {
            // The value from getHintTitle fills answerWordsView, while the caption from
            // getQuestionCaption fills answerLettersView.
            this.mBindingComponent.getWordGameBindingAdapters().bindWordLetters(this.answerWordsView, hint);
        }
        if ((mDirtyFlags & 0x42001L) != 0x0L) {
            this.mBindingComponent.getWordGameBindingAdapters().bindWordLetters(this.answerLettersView, questionCaption);
        }
        if ((mDirtyFlags & 0x42200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.lifelineInfo, helperText);
        }
        if (lifelineFlags != 0x0L) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.lifelineInfo, lifelineInfoShown);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.bottomView, lifelineInfoShown);
        }
        if ((mDirtyFlags & 0x42020L) != 0x0L) {
            TextViewBindingAdapter.setText(this.scoreText, subtitle);
        }
        if ((mDirtyFlags & 0x42008L) != 0x0L) {
            this.mBindingComponent.getWordGameBindingAdapters().bindDisabledLetters(this.wordGame, letters);
        }
        if (gameListenerFlags != 0x0L) {
            this.mBindingComponent.getWordGameBindingAdapters().bindWordFillCallback(this.wordGame, gameListener);
        }
        if ((mDirtyFlags & 0x42100L) != 0x0L) {
            this.mBindingComponent.getWordGameBindingAdapters().bindRevealedLetters(this.wordGame, letterMap);
        }
        if ((mDirtyFlags & 0x42810L) != 0x0L) {
            // bindWord receives the question text and the getHintText value together in one call.
            this.mBindingComponent.getWordGameBindingAdapters().bindWord(this.wordGame, questionText, title);
        }
        // Runs the included binding's pending work now, so the view model and listeners passed to
        // it above reach its views in this same pass.
        executeBindingsOn(this.lifelinesBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Also reports pending work in the included binding, so callers see outstanding changes in
        // either binding.
        return this.lifelinesBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the refresh-all bit 0x40000, which appears in every mask in executeBindings,
            // and invalidates the included binding so both rebuild.
            this.mDirtyFlags = 262144L;
        }
        this.lifelinesBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onQuestionTextChanged((ObservableField)object, fieldId);
            }
            case 1: {
                return this.onCorrectChanged((ObservableBoolean)object, fieldId);
            }
            case 2: {
                return this.onVisibilityChanged((ObservableBoolean)object, fieldId);
            }
            case 3: {
                return this.onAnswerLettersChanged((ObservableField)object, fieldId);
            }
            case 4: {
                return this.onTitleChanged((ObservableField)object, fieldId);
            }
            case 5: {
                return this.onSubtitleChanged((ObservableField)object, fieldId);
            }
            case 6: {
                return this.onHighlightChanged((ObservableBoolean)object, fieldId);
            }
            case 7: {
                return this.onEnabledChanged((ObservableBoolean)object, fieldId);
            }
            case 8: {
                return this.onLetterMapChanged((ObservableField)object, fieldId);
            }
            case 9: {
                return this.onHelperTextChanged((ObservableField)object, fieldId);
            }
            case 10: {
                return this.onHintTextChanged((ObservableField)object, fieldId);
            }
            case 11: {
                return this.onStatusTextChanged((ObservableField)object, fieldId);
            }
        }
    }

    @Override
    public void setClearClickListener(final View.OnClickListener clearClickListener) {
        this.clearClickListener = clearClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        // The number passed is this property's id for property-change observers; each setter then
        // schedules a rebind.
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setGameListener(final WordGameView.WordFillListener gameListener) {
        this.gameListener = gameListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setHintClickListener(final View.OnClickListener hintClickListener) {
        this.hintClickListener = hintClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setSkipClickListener(final View.OnClickListener skipClickListener) {
        this.skipClickListener = skipClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setSubmitClickListener(final View.OnClickListener submitClickListener) {
        this.submitClickListener = submitClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setViewModel(final QuizQuestViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2000 is in every observable sub-mask, so a new view model re-reads and
            // re-registers all twelve fields.
            this.mDirtyFlags |= 0x2000L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
