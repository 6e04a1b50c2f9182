/*
 * Binds a LatestAnswerViewData and six click listeners to the views of a review-answers layout.
 * Each of the fourteen observable slots (0 to 13) watches one observable read from the view data,
 * and a change ORs that slot's bit into mDirtyFlags. Each setter ORs its own bit the same way and
 * then requests a rebind. executeBindings takes and clears those bits under the lock, re-reads
 * only the observables whose bits, or the view-data or invalidate-all bits, are set, and then
 * writes texts, drawables, visibilities and listeners to the views whose masks match. Visibility
 * and text colour go through the DataBindingComponent, so the binding must be built with a
 * component that supplies those helpers.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.BR;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerViewData;
import com.ellenix.biblemania.platform.view.widget.SpinnerProgress;

/**
 * Fills the view fields declared by QuestionDetailsBinding and keeps five more views of its own.
 * All updates pass through one dirty-bit word, which every method guards with synchronized (this).
 */
public class ReviewAnswersBindingImpl extends QuestionDetailsBinding {

    /**
     * Null because the layout has no included layouts that mapBindings would have to bind
     * separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 18 through 28 of the bindings array for views that have an id but no
     * binding expression. If the layout changes, these indices and the casts in the private
     * constructor must still agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTvYourAnswerTitle, 18);
        sViewsWithIds.put(R.id.vTvCorrectAnswerTitle, 19);
        sViewsWithIds.put(R.id.vTvScriptureTitle, 20);
        sViewsWithIds.put(R.id.vFlGetFreeBible, 21);
        sViewsWithIds.put(R.id.vAdIcon, 22);
        sViewsWithIds.put(R.id.vAdChoices, 23);
        sViewsWithIds.put(R.id.vAdHeader, 24);
        sViewsWithIds.put(R.id.vAdBody, 25);
        sViewsWithIds.put(R.id.vAdAdvertiser, 26);
        sViewsWithIds.put(R.id.vAdBtnClickHere, 27);
        sViewsWithIds.put(R.id.vBrButtons, 28);
    }

    /**
     * The root view and four bound views kept only by this class, each taken from a fixed slot of
     * the bindings array.
     */
    private final ConstraintLayout mRootView;
    private final View mBtnHelp;
    private final View mBtnSkip;
    private final SpinnerProgress mProgressSpinner;
    private final TextView mTvAnswerStatus;
    // Each bit marks an observable or a variable whose value has to be rebound
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 29-slot array (indices 0 to 28) from tagged views and
     * from sViewsWithIds, then hands that array to the private constructor.
     */
    public ReviewAnswersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ReviewAnswersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable registration slots and matches cases 0 to 13 in
        // onFieldChange. The arguments that follow pass views at the indices the base class
        // expects, in the order of its constructor parameters.
        super(bindingComponent, root, 14
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[27]
                , (com.google.android.gms.ads.formats.AdChoicesView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.ImageView) bindings[22]
                , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[14]
                , (androidx.constraintlayout.widget.Barrier) bindings[28]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[18]
        );
        // executeBindings calls getVisibilityHelper and getTextStyler on mBindingComponent, so a
        // missing component is caught here during construction rather than at the first bind.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.mRootView = (ConstraintLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free for other use.
        this.mRootView.setTag(null);
        this.mBtnHelp = (android.view.View) bindings[12];
        this.mBtnHelp.setTag(null);
        this.mBtnSkip = (android.view.View) bindings[13];
        this.mBtnSkip.setTag(null);
        this.mProgressSpinner = (com.ellenix.biblemania.platform.view.widget.SpinnerProgress) bindings[15];
        this.mProgressSpinner.setTag(null);
        this.mTvAnswerStatus = (android.widget.TextView) bindings[6];
        this.mTvAnswerStatus.setTag(null);
        this.nativeAdView.setTag(null);
        this.expandIcon.setTag(null);
        this.arrowImage.setTag(null);
        this.questionText.setTag(null);
        this.scrollContainer.setTag(null);
        this.sixthText.setTag(null);
        this.fifthText.setTag(null);
        this.eighthText.setTag(null);
        this.secondText.setTag(null);
        this.seventhText.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        // Links root to this binding so that the binding can be looked up from the view.
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set. That covers the initial -1, the 0x200000 set by
     * invalidateAll, and any bit set by a handler or setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200000 is part of every mask tested in executeBindings, so this one bit forces
            // every view to be rewritten, including listeners whose own bits are clear.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings, and each
     * case casts to the type registered in that slot. Returning true tells the base class that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeReviewState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCorrectTitle((ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeAnswerCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeScriptureText((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeBonusQuestion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeQuestionIndex((ObservableInt) object, fieldId);
            case 7:
                return onChangeCorrectAnswer((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeYourAnswer((ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9:
                return onChangeScriptureTitle((ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onChangeAnswerTitle((ObservableField<java.lang.String>) object, fieldId);
            case 11:
                return onChangeShowButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onChangeBonusState((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onChangeAdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler below follows this pattern. Only BR._all, meaning the whole observable
     * changed, sets a bit. Any other field id returns false and leaves the views as they are. Bit
     * 0x20 feeds the mask 0x210060 that picks the position text.
     */
    private boolean onChangeBonusQuestion(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is also in mask 0x210060. A new index therefore reruns the bonus-question block,
     * which reads the index only when the question is not a bonus one.
     */
    private boolean onChangeQuestionIndex(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCorrectTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScriptureText(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 reruns the getColorRes read and re-applies the text colour of mTvAnswerStatus.
     */
    private boolean onChangeAnswerCount(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 re-selects the sound drawable shown on arrowImage.
     */
    private boolean onChangeFlagState(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 re-selects the correct or incorrect status string.
     */
    private boolean onChangeBonusState(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCorrectAnswer(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 toggles the spinner and the scroll container.
     */
    private boolean onChangeShowButton(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAnswerTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeScriptureTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 re-applies the visibility of secondText.
     */
    private boolean onChangeReviewState(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeYourAnswer(ObservableField<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-applies the visibility of nativeAdView.
     */
    private boolean onChangeAdVisible(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, ORs its bit (0x4000 through 0x100000), notifies property
     * listeners with its numeric id and schedules executeBindings. Views change only inside
     * executeBindings, never here.
     */
    @Override
    public void setNextClickListener(@Nullable View.OnClickListener NextClickListener) {
        this.mNextClickListener = NextClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * 0x10000 is in every observable mask, so a new view data re-reads and re-registers all
     * fourteen slots. Passing null unregisters them: texts become null and visibilities false, and
     * because bonusQuestion then reads false, thirdText shows the question-number string formatted
     * with 0.
     */
    @Override
    public void setViewData(@Nullable LatestAnswerViewData ViewModel) {
        this.mViewData = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubmitClickListener(@Nullable View.OnClickListener SubmitClickListener) {
        this.mSubmitClickListener = SubmitClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPreviousClickListener(@Nullable View.OnClickListener PreviousClickListener) {
        this.mPreviousClickListener = PreviousClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setShareClickListener(@Nullable View.OnClickListener ShareClickListener) {
        this.mShareClickListener = ShareClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The listener is stored in mClickListener under bit 0x100000, and executeBindings attaches it
     * to mBtnSkip.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener FeedbackClickListener) {
        this.mClickListener = FeedbackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCloseClickListener(@Nullable View.OnClickListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Reads the view data and listeners once, then writes each view only when one of the bits in
     * that view's mask is dirty. Every mask includes 0x200000, so a full invalidation rewrites
     * everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the flags and clearing them in one locked step means a change that arrives
            // during the rest of this method sets a fresh bit and requests another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals, so one pass uses a single consistent set of values even
        // if a setter runs at the same time.
        android.view.View.OnClickListener previousClickListener = this.mPreviousClickListener;
        android.view.View.OnClickListener nextClickListener = this.mNextClickListener;
        LatestAnswerViewData viewModel = this.mViewData;
        android.view.View.OnClickListener submitClickListener = this.mSubmitClickListener;
        android.view.View.OnClickListener shareClickListener = this.mShareClickListener;
        android.view.View.OnClickListener feedbackClickListener = this.mClickListener;
        android.view.View.OnClickListener closeClickListener = this.mCloseClickListener;
        // These defaults remain when viewModel or an observable is null, and they are what the
        // views then receive.
        Drawable viewModelFlagStateDrawable = null;
        int viewModelAnswerCount = 0;
        boolean viewModelBonusQuestion = false;
        java.lang.String answerStatusText = null;
        boolean viewModelAdVisible = false;
        boolean viewModelReviewState = false;
        java.lang.String viewModelCorrectTitle = null;
        java.lang.String viewModelScriptureText = null;
        java.lang.CharSequence viewModelYourAnswer = null;
        java.lang.String viewModelScriptureTitle = null;
        boolean viewModelShowButton = false;
        boolean viewModelShowButtonNegated = false;
        java.lang.String viewModelAnswerTitle = null;
        java.lang.String viewModelCorrectAnswer = null;

        // 0x213fff covers bits 0 to 13 (the observable slots), 0x10000 (view data) and 0x200000
        // (invalidate all). A pass where only a listener changed skips all of these reads.
        if ((dirtyFlags & 0x213fffL) != 0) {
            // Example: the observable in slot 0 fires, so mDirtyFlags gains 0x1. Since 0x1 &
            // 0x210001 is nonzero, this block re-reads the flag and the drawable.
            long flagStateDirty = dirtyFlags & 0x210001L;
            if (flagStateDirty != 0) {
                ObservableBoolean flagState = null;
                if (viewModel != null) {
                    // read viewModel.loading, the sound flag the presenter keeps
                    flagState = viewModel.getLoading();
                }
                // updateRegistration moves slot 0's listener to the current observable, or drops
                // it when that is null. Changes to an observable from an earlier view data are
                // then no longer heard.
                updateRegistration(0, flagState);

                boolean viewModelFlagState = false;
                if (flagState != null) {
                    viewModelFlagState = flagState.get();
                }
                if (flagStateDirty != 0) {
                    if (viewModelFlagState) {
                        dirtyFlags |= 0x8000000L;
                    }
                    else {
                        dirtyFlags |= 0x4000000L;
                    }
                }

                // read viewModel.flagState ? ic_sound_on : ic_sound_off
                viewModelFlagStateDrawable = getDrawableFromResource(arrowImage, viewModelFlagState ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            }
            // Reads getDetailsLoading, the same source as slot 11. secondText is therefore made
            // visible exactly when the spinner is, and the scroll container gets the opposite
            // flag.
            if ((dirtyFlags & 0x210002L) != 0) {
                ObservableBoolean reviewState = null;
                if (viewModel != null) {
                    // read viewModel.reviewState
                    reviewState = viewModel.getDetailsLoading();
                }
                // With no review state available, viewModelReviewState stays false and
                // secondText is hidden further down.
                updateRegistration(1, reviewState);

                if (reviewState != null) {
                    viewModelReviewState = reviewState.get();
                }
            }
            if ((dirtyFlags & 0x210004L) != 0) {
                ObservableField<String> correctTitle = null;
                if (viewModel != null) {
                    // read viewModel.correctTitle
                    correctTitle = viewModel.getCorrectTitle();
                }
                updateRegistration(2, correctTitle);

                if (correctTitle != null) {
                    viewModelCorrectTitle = correctTitle.get();
                }
            }
            // The value comes from getColorRes and is later passed to setTextColorRes on
            // mTvAnswerStatus, so it is used as a colour resource id. It stays 0 when the
            // observable is missing.
            if ((dirtyFlags & 0x210008L) != 0) {
                ObservableInt answerCount = null;
                if (viewModel != null) {
                    // read viewModel.answerCount
                    answerCount = viewModel.getColorRes();
                }
                updateRegistration(3, answerCount);

                if (answerCount != null) {
                    viewModelAnswerCount = answerCount.get();
                }
            }
            if ((dirtyFlags & 0x210010L) != 0) {
                ObservableField<String> scriptureText = null;
                if (viewModel != null) {
                    // read viewModel.scriptureText
                    scriptureText = viewModel.getVerseText();
                }
                updateRegistration(4, scriptureText);

                if (scriptureText != null) {
                    viewModelScriptureText = scriptureText.get();
                }
            }
            // This mask covers bonusQuestion (0x20) and questionIndex (0x40), so either one
            // re-reads the bonus flag. The block then marks 0x800000 for a bonus question or
            // 0x400000 for a normal one, and only 0x400000 is tested later, to decide whether the
            // index is read.
            long bonusQuestionDirty = dirtyFlags & 0x210060L;
            if (bonusQuestionDirty != 0) {
                ObservableBoolean bonusQuestion = null;
                if (viewModel != null) {
                    // read viewModel.bonusQuestion
                    bonusQuestion = viewModel.getVisible();
                }
                updateRegistration(5, bonusQuestion);

                if (bonusQuestion != null) {
                    viewModelBonusQuestion = bonusQuestion.get();
                }
                if (bonusQuestionDirty != 0) {
                    if (viewModelBonusQuestion) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x210080L) != 0) {
                ObservableField<String> correctAnswer = null;
                if (viewModel != null) {
                    // read viewModel.correctAnswer
                    correctAnswer = viewModel.getCorrectAnswer();
                }
                updateRegistration(7, correctAnswer);

                if (correctAnswer != null) {
                    viewModelCorrectAnswer = correctAnswer.get();
                }
            }
            // getUserAnswer supplies a CharSequence, so styled text can reach questionText
            // unchanged.
            if ((dirtyFlags & 0x210100L) != 0) {
                ObservableField<String> yourAnswer = null;
                if (viewModel != null) {
                    // read viewModel.yourAnswer
                    yourAnswer = viewModel.getUserAnswer();
                }
                updateRegistration(8, yourAnswer);

                if (yourAnswer != null) {
                    viewModelYourAnswer = yourAnswer.get();
                }
            }
            if ((dirtyFlags & 0x210200L) != 0) {
                ObservableField<String> scriptureTitle = null;
                if (viewModel != null) {
                    // read viewModel.scriptureTitle
                    scriptureTitle = viewModel.getReference();
                }
                updateRegistration(9, scriptureTitle);

                if (scriptureTitle != null) {
                    viewModelScriptureTitle = scriptureTitle.get();
                }
            }
            if ((dirtyFlags & 0x210400L) != 0) {
                ObservableField<String> answerTitle = null;
                if (viewModel != null) {
                    // read viewModel.answerTitle
                    answerTitle = viewModel.getQuestionText();
                }
                updateRegistration(10, answerTitle);

                if (answerTitle != null) {
                    viewModelAnswerTitle = answerTitle.get();
                }
            }
            // A single value drives two views: the spinner gets it as read, and the scroll
            // container gets its negation.
            if ((dirtyFlags & 0x210800L) != 0) {
                ObservableBoolean showButton = null;
                if (viewModel != null) {
                    // read viewModel.detailsLoading: set while the answer loads
                    showButton = viewModel.getDetailsLoading();
                }
                updateRegistration(11, showButton);

                if (showButton != null) {
                    viewModelShowButton = showButton.get();
                }

                // read !viewModel.showButton
                viewModelShowButtonNegated = !viewModelShowButton;
            }
            // getCorrect chooses the status string. True gives review_answers_text_correct and
            // false or a missing observable gives review_answers_text_incorrect.
            long bonusStateDirty = dirtyFlags & 0x211000L;
            if (bonusStateDirty != 0) {
                ObservableBoolean bonusState = null;
                if (viewModel != null) {
                    // read viewModel.bonusState
                    bonusState = viewModel.getCorrect();
                }
                updateRegistration(12, bonusState);

                boolean viewModelBonusState = false;
                if (bonusState != null) {
                    viewModelBonusState = bonusState.get();
                }
                if (bonusStateDirty != 0) {
                    if (viewModelBonusState) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }

                // read viewModel.bonusState ? review_answers_text_correct : review_answers_text_incorrect
                answerStatusText = viewModelBonusState ? mTvAnswerStatus.getResources().getString(R.string.review_answers_text_correct) : mTvAnswerStatus.getResources().getString(R.string.review_answers_text_incorrect);
            }
            // getExpanded drives the visibility of nativeAdView. A missing observable hides the ad
            // view.
            if ((dirtyFlags & 0x212000L) != 0) {
                ObservableBoolean adVisible = null;
                if (viewModel != null) {
                    // read viewModel.adVisible
                    adVisible = viewModel.getExpanded();
                }
                updateRegistration(13, adVisible);

                if (adVisible != null) {
                    viewModelAdVisible = adVisible.get();
                }
            }
        }
        // Each listener mask combines the listener's own bit with 0x200000, so invalidateAll also
        // re-attaches every listener.
        long submitDirty = dirtyFlags & 0x220000L;
        long shareDirty = dirtyFlags & 0x240000L;
        long closeDirty = dirtyFlags & 0x280000L;
        long feedbackDirty = dirtyFlags & 0x300000L;
        // the question number is only needed when the question is not a bonus one
        java.lang.String questionNumberText = null;
        // 0x400000 is set in this pass only by the bonus block finding the flag false. Example:
        // not a bonus question with index 3 gives review_answers_text_question_number formatted
        // with 3. For a bonus question the index is not read, and slot 6 keeps its earlier
        // registration.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableInt questionIndex = null;
            if (viewModel != null) {
                // read viewModel.questionIndex
                questionIndex = viewModel.getPosition();
            }
            updateRegistration(6, questionIndex);

            // A missing index observable formats as 0.
            int viewModelQuestionIndex = questionIndex != null ? questionIndex.get() : 0;
            questionNumberText = thirdText.getResources().getString(R.string.review_answers_text_question_number, Integer.valueOf(viewModelQuestionIndex));
        }
        // positionText is null when neither the bonus nor the index bits are dirty, and in that
        // case thirdText is left alone below. Otherwise it holds the bonus-question string when
        // the flag is true, or the number text when it is false.
        long positionDirty = dirtyFlags & 0x210060L;
        java.lang.String positionText = positionDirty != 0
                ? viewModelBonusQuestion ? thirdText.getResources().getString(R.string.review_answers_bonus_question)
                : questionNumberText : null;

        // The previous-click listener goes to mBtnHelp when bit 0x4000 or a full invalidation is
        // set.
        if ((dirtyFlags & 0x204000L) != 0) {
            this.mBtnHelp.setOnClickListener(previousClickListener);
        }
        // The listener from setClickListener ends up on mBtnSkip.
        if (feedbackDirty != 0) {
            this.mBtnSkip.setOnClickListener(feedbackClickListener);
        }
        // The same flag is applied to the spinner and, negated, to the scroll container, so the
        // two always receive opposite values.
        if ((dirtyFlags & 0x210800L) != 0) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.mProgressSpinner, viewModelShowButton);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.scrollContainer, viewModelShowButtonNegated);
        }
        if ((dirtyFlags & 0x211000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAnswerStatus, answerStatusText);
        }
        // The text colour is applied separately from the status text, so a colour change alone
        // does not reset the string.
        if ((dirtyFlags & 0x210008L) != 0) {
            this.mBindingComponent.getTextStyler().setTextColorRes(this.mTvAnswerStatus, viewModelAnswerCount);
        }
        if ((dirtyFlags & 0x212000L) != 0) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.nativeAdView, viewModelAdVisible);
        }
        // The next-click listener goes to expandIcon.
        if ((dirtyFlags & 0x208000L) != 0) {
            this.expandIcon.setOnClickListener(nextClickListener);
        }
        // arrowImage takes both the sound drawable and, under its own mask below, the close
        // listener. The two are updated independently.
        if ((dirtyFlags & 0x210001L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowImage, viewModelFlagStateDrawable);
        }
        if (closeDirty != 0) {
            this.arrowImage.setOnClickListener(closeClickListener);
        }
        // questionText shows the value read from getUserAnswer.
        if ((dirtyFlags & 0x210100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelYourAnswer);
        }
        // The submit-click listener goes to sixthText.
        if (submitDirty != 0) {
            this.sixthText.setOnClickListener(submitClickListener);
        }
        // fifthText shows the value read from getCorrectAnswer.
        if ((dirtyFlags & 0x210080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthText, viewModelCorrectAnswer);
        }
        // eighthText shows the value read from getQuestionText.
        if ((dirtyFlags & 0x210400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eighthText, viewModelAnswerTitle);
        }
        // The share-click listener goes to secondText, whose visibility is driven by
        // getDetailsLoading.
        if (shareDirty != 0) {
            this.secondText.setOnClickListener(shareClickListener);
        }
        if ((dirtyFlags & 0x210002L) != 0) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.secondText, viewModelReviewState);
        }
        // seventhText shows the value read from getVerseText.
        if ((dirtyFlags & 0x210010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seventhText, viewModelScriptureText);
        }
        // thirdText is reset only when bonusQuestion or questionIndex changed, or the whole
        // view model did.
        if (positionDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, positionText);
        }
        // firstText shows the value read from getCorrectTitle.
        if ((dirtyFlags & 0x210004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, viewModelCorrectTitle);
        }
        // fourthText shows the value read from getReference, and is null when the view data or the
        // observable is missing.
        if ((dirtyFlags & 0x210200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthText, viewModelScriptureTitle);
        }
    }
}
