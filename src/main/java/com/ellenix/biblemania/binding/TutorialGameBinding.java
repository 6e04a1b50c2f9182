/*
 * Binds a tutorial game screen's views and nine included sub-layouts to a ResultViewModel and
 * fifteen click listeners. Setters store a model or listener and set a bit in mDirtyFlags, while
 * observables fetched from the model are registered in 28 numbered slots, and onFieldChange turns
 * a change in slot n into bit 2^n. executeBindings, scheduled through requestRebind, takes and
 * clears the flags under the lock and re-reads only the observables whose bits are set. It then
 * pushes the values into views and included bindings and finally runs those bindings' own pending
 * work. The DataBindingComponent must supply the visibility helper and view adapters that this
 * pass calls.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

/**
 * Extends ResultBinding, which receives the mapped views through its constructor and holds the
 * viewModel and onButtonNClick fields read here. Every update funnels through mDirtyFlags: setters
 * and observable callbacks only set bits, and executeBindings is the single place that reads them
 * and touches views. The unchecked suppression covers the casts of the untyped Object argument in
 * onFieldChange to ObservableField and ObservableBoolean.
 */
@SuppressWarnings("unchecked")
public class TutorialGameBinding extends ResultBinding {

    /**
     * Describes the nine layouts included under the root view, so mapBindings can create a child
     * binding for each and place it in a fixed slot of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their bindings-array indexes 25 to 39, so
     * mapBindings can still find them and hand them to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Shown or hidden from the model's getShowNext flag through the VisibilityHelper; it comes
     * from bindings index 15.
     */
    @NonNull
    private final FrameLayout frameLayoutContainer;
    /**
     * Shown or hidden from the model's getScrambleVisible flag through the VisibilityHelper; it
     * comes from bindings index 8.
     */
    @NonNull
    private final RelativeLayout relativeLayoutContainer;
    /**
     * Child binding for tutorial_game_submit_answer; executeBindings gives it the button 13
     * listener and the getShowAnswers flag as its enabled state.
     */
    @NonNull
    private final TutorialOverlayBinding includedSubmitAnswer;
    /**
     * Child binding for tutorial_game_points; it gets the button 8 listener through
     * setTutorialClickListener and the getShowReview flag through setTutorialEnabled.
     */
    @NonNull
    private final TutorialButtonBaseBinding includedPoints;
    /**
     * Child binding for tutorial_game_lives_keep; it gets the button 4 listener and the
     * getShowSkip flag as its enabled state.
     */
    @NonNull
    private final TutorialButtonBinding includedLivesKeep;
    /**
     * Child binding for tutorial_game_lives_lose; it gets the button 5 listener and the
     * getShowHelp flag as its enabled state.
     */
    @NonNull
    private final TutorialButtonLayoutBinding includedLivesLose;
    /**
     * Child binding for tutorial_game_lifelines, taken from index 21; it gets the button 15
     * listener and the getShowLoss flag as its enabled state.
     */
    @NonNull
    private final TutorialOverlayBinding3 includedLifelines;
    /**
     * Child binding for tutorial_game_review_answer, taken from index 20; it gets the button 10
     * listener and the getShowLock flag through setLoading.
     */
    @NonNull
    private final ActionButtonBinding includedReviewAnswer;
    /**
     * Child binding for tutorial_game_coins; it gets the button 2 listener through
     * setOnClickListener and the getShowSkipButton flag through setHighlighted.
     */
    @NonNull
    private final TutorialOverlayBinding2 includedCoins;
    /**
     * Child binding for tutorial_game_scramble_highlighted; it gets the button 11 listener and the
     * getShowWin flag through setActive.
     */
    @NonNull
    private final TutorialHoleBinding includedScrambleHighlighted;
    /**
     * Child binding for tutorial_game_fib_highlighted; it gets the button 12 listener and the
     * getShowDone flag as its enabled state.
     */
    @NonNull
    private final TutorialHoleBinding2 includedFibHighlighted;



    /**
     * Bits 0 to 27 mark a change in observable slot n (bit 2^n), and bits 28 to 43 mark a new
     * click listener except bit 34, which marks a new view model. Bit 44 marks a full
     * invalidation, and bits 45 to 48 are set inside executeBindings from the muted and
     * pending-answer values. Every access holds the lock on this. The starting value of -1 is
     * overwritten by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        // The capacity of 40 matches the slot count passed to mapBindings: 16 bound views, 9
        // includes and 15 id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);

        // Index 0 is the root layout that contains the includes; the three arrays line up by
        // position, so the first name goes to slot 16 with the first layout id, and so on through
        // slot 24.
        sIncludes.setIncludes(
                0
                , new String[]{"tutorial_game_submit_answer", "tutorial_game_points", "tutorial_game_lives_keep", "tutorial_game_lives_lose", "tutorial_game_review_answer", "tutorial_game_lifelines", "tutorial_game_coins", "tutorial_game_scramble_highlighted", "tutorial_game_fib_highlighted"}
                , new int[]{16, 17, 18, 19, 20, 21, 22, 23, 24}
                , new int[]{R.layout.tutorial_game_submit_answer, R.layout.tutorial_game_points, R.layout.tutorial_game_lives_keep,
                        R.layout.tutorial_game_lives_lose, R.layout.tutorial_game_review_answer, R.layout.tutorial_game_lifelines, R.layout.tutorial_game_coins,
                        R.layout.tutorial_game_scramble_highlighted, R.layout.tutorial_game_fib_highlighted});
        // Indexes 25 to 39 continue right after the include slots, so no two entries in the
        // 40-slot array collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLlTitleContainer, 25);
        sViewsWithIds.put(R.id.vUserResourcesSpacing, 26);
        sViewsWithIds.put(R.id.vBackground, 27);
        sViewsWithIds.put(R.id.vClQuestionTitle, 28);
        sViewsWithIds.put(R.id.vFlContainer, 29);
        sViewsWithIds.put(R.id.cGuideBottomBtn, 30);
        sViewsWithIds.put(R.id.cGuideTop, 31);
        sViewsWithIds.put(R.id.vPointsIcon, 32);
        sViewsWithIds.put(R.id.vTvPointsDescription, 33);
        sViewsWithIds.put(R.id.cGuideTopBtn, 34);
        sViewsWithIds.put(R.id.vLivesIcon, 35);
        sViewsWithIds.put(R.id.vTvLivesDescription, 36);
        sViewsWithIds.put(R.id.cGuideVertical, 37);
        sViewsWithIds.put(R.id.vCoinsIcon, 38);
        sViewsWithIds.put(R.id.vTvCoinsDescription, 39);

    }


    /**
     * Walks the inflated view tree once with mapBindings to fill a 40-entry array of views and
     * child bindings, then hands that array to the private constructor.
     */
    public TutorialGameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Pulls each typed reference out of the mapped array by the index fixed in the static tables;
     * a layout that does not match those indexes fails here with a ClassCastException.
     */
    private TutorialGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 passed up is the number of observable slots, matching the cases 0 to 27 handled
        // in onFieldChange; the remaining arguments are the views the superclass stores as fields.
        super(bindingComponent, root, 28
                , (Guideline) bindings[30]
                , (View) bindings[27]
                , (GradientButton) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[28]
                , (View) bindings[38]
                , (FrameLayout) bindings[29]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (View) bindings[35]
                , (LinearLayout) bindings[25]
                , (View) bindings[32]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[39]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[36]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[33]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (View) bindings[37]
                , (View) bindings[34]
                , (View) bindings[31]
                , (View) bindings[26]);
        // Checks that a binding component supplying VisibilityHelper is present, so a missing
        // component is caught at construction instead of on the first executeBindings call that
        // uses mBindingComponent.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);

        // Each child binding is adopted with setContainedBinding, so it belongs to this binding.
        // All nine must be assigned before the invalidateAll call at the end, which dereferences
        // every one of them.
        this.includedSubmitAnswer = (TutorialOverlayBinding) bindings[16];
        setContainedBinding(this.includedSubmitAnswer);

        this.includedPoints = (TutorialButtonBaseBinding) bindings[17];
        setContainedBinding(this.includedPoints);

        this.includedLivesKeep = (TutorialButtonBinding) bindings[18];
        setContainedBinding(this.includedLivesKeep);

        this.includedLivesLose = (TutorialButtonLayoutBinding) bindings[19];
        setContainedBinding(this.includedLivesLose);

        this.includedLifelines = (TutorialOverlayBinding3) bindings[21];
        setContainedBinding(this.includedLifelines);

        this.includedReviewAnswer = (ActionButtonBinding) bindings[20];
        setContainedBinding(this.includedReviewAnswer);

        this.includedCoins = (TutorialOverlayBinding2) bindings[22];
        setContainedBinding(this.includedCoins);

        this.includedScrambleHighlighted = (TutorialHoleBinding) bindings[23];
        setContainedBinding(this.includedScrambleHighlighted);

        this.includedFibHighlighted = (TutorialHoleBinding2) bindings[24];
        setContainedBinding(this.includedFibHighlighted);


        // Indexes 8 and 15 feed only this class's own fields; the other bound indexes from 0 to 14
        // went to the superclass.
        this.frameLayoutContainer = (FrameLayout) bindings[15];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views, so the tags are free for other use afterwards.
        this.frameLayoutContainer.setTag(null);
        this.relativeLayoutContainer = (RelativeLayout) bindings[8];
        this.relativeLayoutContainer.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.scoreText.setTag(null);
        this.rankText.setTag(null);
        this.timerText.setTag(null);
        this.levelText.setTag(null);
        this.messageText.setTag(null);
        this.hintText.setTag(null);
        this.statsText.setTag(null);
        this.footerText.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, which fetches every
        // observable and registers slots 0 to 27.
        invalidateAll();
    }

    /**
     * Reports true while this binding or any included binding still has work queued, checking its
     * own flags first.
     */
    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock every writer uses, so a bit set on another thread
        // is not missed.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Child checks run outside the lock, so each child is asked under its own locking; the
        // first child with pending work ends the scan early.
        if (this.includedSubmitAnswer.hasPendingBindings()) {
            return true;
        } else if (this.includedPoints.hasPendingBindings()) {
            return true;
        } else if (this.includedLivesKeep.hasPendingBindings()) {
            return true;
        } else if (this.includedLivesLose.hasPendingBindings()) {
            return true;
        } else if (this.includedReviewAnswer.hasPendingBindings()) {
            return true;
        } else if (this.includedLifelines.hasPendingBindings()) {
            return true;
        } else if (this.includedCoins.hasPendingBindings()) {
            return true;
        } else if (this.includedScrambleHighlighted.hasPendingBindings()) {
            return true;
        } else if (this.includedFibHighlighted.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Forces a complete rebind of this layout and all nine includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning bit 44 alone, instead of OR-ing it in, is enough because every view mask
            // in executeBindings contains bit 44, so every view and every registration is
            // refreshed on the next pass.
            this.mDirtyFlags = 17592186044416L;
        }

        // Included bindings keep their own dirty flags, so each is invalidated separately;
        // otherwise only this layout's views would be redrawn.
        this.includedSubmitAnswer.invalidateAll();
        this.includedPoints.invalidateAll();
        this.includedLivesKeep.invalidateAll();
        this.includedLivesLose.invalidateAll();
        this.includedReviewAnswer.invalidateAll();
        this.includedLifelines.invalidateAll();
        this.includedCoins.invalidateAll();
        this.includedScrambleHighlighted.invalidateAll();
        this.includedFibHighlighted.invalidateAll();

        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Routes a change notification from observable slot localFieldId to the handler that owns that
     * slot; the slot numbers match the updateRegistration calls in executeBindings. A true result
     * tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQuestionText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeIsAnswerVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeIsCorrect((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeIsPointsVisible((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeDescriptionText((ObservableField<CharSequence>) object, fieldId);
            case 6:
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeIsSubmitEnabled((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeIsAudioEnabled((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeIsSubmitClickable((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeIsMuted((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeIsFibEnabled((ObservableBoolean) object, fieldId);
            case 12:
                return onChangeIsLivesVisible((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeIsHidden((ObservableBoolean) object, fieldId);
            case 14:
                return onChangeAnswerText((ObservableField<String>) object, fieldId);
            case 15:
                return onChangeScoreText((ObservableField<String>) object, fieldId);
            case 16:
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeHasPendingAnswer((ObservableBoolean) object, fieldId);
            case 18:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 19:
                return onChangeIsReviewing((ObservableBoolean) object, fieldId);
            case 20:
                return onChangeIsLivesKeep((ObservableBoolean) object, fieldId);
            case 21:
                return onChangeIsLifelineActive((ObservableBoolean) object, fieldId);
            case 22:
                return onChangeIsFibVisible((ObservableBoolean) object, fieldId);
            case 23:
                return onChangeIsNextVisible((ObservableBoolean) object, fieldId);
            case 24:
                return onChangeIsScrambleVisible((ObservableBoolean) object, fieldId);
            case 25:
                return onChangeIsCoinsVisible((ObservableBoolean) object, fieldId);
            case 26:
                return onChangeIsHintVisible((ObservableBoolean) object, fieldId);
            case 27:
                return onChangeIsTutorialVisible((ObservableBoolean) object, fieldId);
        }
        // A slot outside 0 to 27 has no registration here, so it is ignored and no rebind follows.
        return false;
    }

    /**
     * Slot 0 holds getQuestionText, shown in rankText. A fieldId of 0 means the whole observable
     * changed; that sets bit 1, and any other field id is ignored and returns false.
     */
    private boolean onChangeQuestionText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getShowAnswers, registered only while an answer is pending; a change sets bit
     * 2, which also re-reads the pending flag before submitButton's visibility is updated.
     */
    private boolean onChangeIsAnswerVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getShowSkipButton, which drives includedCoins.setHighlighted; a change sets bit
     * 4.
     */
    private boolean onChangeIsCorrect(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getShowLock, which drives includedReviewAnswer.setLoading; a change sets bit 8.
     */
    private boolean onChangeIsLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds getShowHelp, which becomes includedLivesLose's enabled state; a change sets bit
     * 16.
     */
    private boolean onChangeIsPointsVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the CharSequence observable from getTitle, shown in footerText; a change sets
     * bit 32.
     */
    private boolean onChangeDescriptionText(ObservableField<CharSequence> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds getTitleText, shown in subtitleText; a change sets bit 64.
     */
    private boolean onChangeTitleText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getSubmitEnabled, which decides statsText's visibility; a change sets bit 128.
     */
    private boolean onChangeIsSubmitEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds getShowAnswers for includedSubmitAnswer's enabled state; a change sets bit 256.
     */
    private boolean onChangeIsAudioEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds getSubmitClickable, which drives statsText's enabled appearance; a change sets
     * bit 512.
     */
    private boolean onChangeIsSubmitClickable(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds getMuted, which picks the drawable shown in avatarImage; a change sets bit
     * 1024.
     */
    private boolean onChangeIsMuted(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getFibEnabled, which drives timerText's enabled appearance; a change sets bit
     * 2048.
     */
    private boolean onChangeIsFibEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getLivesVisible, which decides timerText's visibility; a change sets bit 4096.
     */
    private boolean onChangeIsLivesVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds getHidden, whose inverse decides hintText's visibility; a change sets bit
     * 8192.
     */
    private boolean onChangeIsHidden(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds getAnswerText, shown in titleText; a change sets bit 16384.
     */
    private boolean onChangeAnswerText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds getScoreText, shown in levelText; a change sets bit 32768.
     */
    private boolean onChangeScoreText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds getSubtitleText, shown in messageText; a change sets bit 65536.
     */
    private boolean onChangeSubtitleText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 65536L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds getPendingAnswer, which gates submitButton's visibility; a change sets bit
     * 131072 (2^17).
     */
    private boolean onChangeHasPendingAnswer(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds getHintText, shown in hintText; a change sets bit 262144.
     */
    private boolean onChangeHintText(ObservableField<String> ListFieldIDsFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 262144L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds getShowWin, which drives includedScrambleHighlighted.setActive; a change sets
     * bit 524288.
     */
    private boolean onChangeIsReviewing(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 524288L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds getLivesKeep, which decides scoreText's visibility; a change sets bit 1048576.
     */
    private boolean onChangeIsLivesKeep(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds getShowLoss, which becomes includedLifelines' enabled state; a change sets bit
     * 2097152.
     */
    private boolean onChangeIsLifelineActive(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 holds getShowDone, which becomes includedFibHighlighted's enabled state; a change
     * sets bit 4194304.
     */
    private boolean onChangeIsFibVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 holds getShowNext, which decides frameLayoutContainer's visibility; a change sets
     * bit 8388608.
     */
    private boolean onChangeIsNextVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 holds getScrambleVisible, which decides relativeLayoutContainer's visibility; a
     * change sets bit 16777216.
     */
    private boolean onChangeIsScrambleVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 holds getShowSkip, which becomes includedLivesKeep's enabled state; a change sets
     * bit 33554432.
     */
    private boolean onChangeIsCoinsVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 holds getShowHint, which drives scoreText's enabled appearance; a change sets bit
     * 67108864.
     */
    private boolean onChangeIsHintVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 holds getShowReview, which becomes includedPoints' tutorial-enabled state; a change
     * sets bit 134217728 (2^27), the highest observable bit.
     */
    private boolean onChangeIsTutorialVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies every queued change in one pass. It re-reads the dirty observables, re-registers
     * their slots against the current model, writes values only to the views whose mask matches,
     * then runs the included bindings. Each view mask is its own bit plus bit 44, and for
     * observable-driven views also bit 34. For example, after setViewModel only bit 34 is set, so
     * all 28 observables are refetched, but no click listener is reapplied because no listener
     * mask contains bit 34.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Listeners and the model are copied to locals once, so the whole pass uses one consistent
        // set even if a setter runs on another thread meanwhile.
        View.OnClickListener pointsClick = onButton8Click;
        View.OnClickListener timerClick = onButton7Click;
        View.OnClickListener statsClick = onButton14Click;
        View.OnClickListener submitAnswerClick = onButton13Click;
        View.OnClickListener avatarClick = onButton6Click;
        View.OnClickListener logoClick = onButton1Click;
        ResultViewModel model = viewModel;
        View.OnClickListener livesKeepClick = onButton4Click;
        View.OnClickListener fibHighlightedClick = onButton12Click;
        View.OnClickListener coinsClick = onButton2Click;
        View.OnClickListener scoreClick = onButton3Click;
        View.OnClickListener livesLoseClick = onButton5Click;
        View.OnClickListener scrambleHighlightedClick = onButton11Click;
        View.OnClickListener lifelinesClick = onButton15Click;
        View.OnClickListener submitClick = onButton9Click;
        View.OnClickListener reviewAnswerClick = onButton10Click;
        // Always null; it is the fallback observable for slot 1 when there is no model.
        ObservableBoolean missingAnswerVisible = null;
        boolean pendingAnswerValue;
        boolean tutorialVisibleValue;
        boolean hintVisibleValue;
        String questionTextValue;
        boolean pointsVisibleValue;
        CharSequence descriptionTextValue;
        String titleTextValue;
        boolean submitEnabledValue;
        boolean audioEnabledValue;
        Drawable soundDrawable;
        boolean fibEnabledValue;
        boolean submitClickableValue;
        boolean livesVisibleValue;
        boolean notHidden;
        String answerTextValue;
        String scoreTextValue;
        String hintTextValue;
        String subtitleTextValue;
        boolean reviewingValue;
        boolean livesKeepValue;
        boolean fibVisibleValue;
        boolean nextVisibleValue;
        boolean scrambleVisibleValue;
        boolean coinsVisibleValue;
        boolean lifelineActiveValue;
        boolean loadingValue;
        boolean correctValue;
        // 0x400000000L is the view model bit, 0x100000000000L the full invalidation bit
        if ((dirtyFlags & 0x10040fffffffL) != 0L) {
            // Each block below follows the same pattern: fetch the observable from the model (null
            // when there is no model), re-register it in its slot, then read it, with a null
            // observable read as null text or false. Re-registering on bit 34 makes the slot
            // follow a new model's observable.
            if ((dirtyFlags & 0x100400000001L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getQuestionText();
                } else {
                    observableText = null;
                }
                // updateRegistration moves the slot's listener from any previously registered
                // observable to this one; passing null drops the slot's listener.
                updateRegistration(0, observableText);
                if (observableText != null) {
                    questionTextValue = observableText.get();
                } else {
                    questionTextValue = null;
                }
            } else {
                // This default is never written to a view, because the setText call below is
                // guarded by the same mask that skipped the fetch.
                questionTextValue = null;
            }
            // The getShowSkipButton value ends up in includedCoins.setHighlighted.
            if ((dirtyFlags & 0x100400000004L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowSkipButton();
                } else {
                    observableFlag = null;
                }
                updateRegistration(2, observableFlag);
                if (observableFlag != null) {
                    correctValue = observableFlag.get();
                } else {
                    correctValue = false;
                }
            } else {
                correctValue = false;
            }
            // The getShowLock value ends up in includedReviewAnswer.setLoading.
            if ((dirtyFlags & 0x100400000008L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowLock();
                } else {
                    observableFlag = null;
                }
                updateRegistration(3, observableFlag);
                if (observableFlag != null) {
                    loadingValue = observableFlag.get();
                } else {
                    loadingValue = false;
                }
            } else {
                loadingValue = false;
            }
            // The getShowHelp value becomes includedLivesLose's enabled state.
            if ((dirtyFlags & 0x100400000010L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowHelp();
                } else {
                    observableFlag = null;
                }
                updateRegistration(4, observableFlag);
                if (observableFlag != null) {
                    pointsVisibleValue = observableFlag.get();
                } else {
                    pointsVisibleValue = false;
                }
            } else {
                pointsVisibleValue = false;
            }
            // The value from getTitle is a CharSequence rather than a String, so styled text can
            // reach footerText.
            if ((dirtyFlags & 0x100400000020L) != 0L) {
                ObservableField<CharSequence> observableText;
                if (model != null) {
                    observableText = model.getTitle();
                } else {
                    observableText = null;
                }
                updateRegistration(5, observableText);
                if (observableText != null) {
                    descriptionTextValue = observableText.get();
                } else {
                    descriptionTextValue = null;
                }
            } else {
                descriptionTextValue = null;
            }
            if ((dirtyFlags & 0x100400000040L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getTitleText();
                } else {
                    observableText = null;
                }
                updateRegistration(6, observableText);
                if (observableText != null) {
                    titleTextValue = observableText.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // The getSubmitEnabled value decides statsText's visibility.
            if ((dirtyFlags & 0x100400000080L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getSubmitEnabled();
                } else {
                    observableFlag = null;
                }
                updateRegistration(7, observableFlag);
                if (observableFlag != null) {
                    submitEnabledValue = observableFlag.get();
                } else {
                    submitEnabledValue = false;
                }
            } else {
                submitEnabledValue = false;
            }
            // This fetches the same getShowAnswers observable that slot 1 uses, here for
            // includedSubmitAnswer's enabled state.
            if ((dirtyFlags & 0x100400000100L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowAnswers();
                } else {
                    observableFlag = null;
                }
                updateRegistration(8, observableFlag);
                if (observableFlag != null) {
                    audioEnabledValue = observableFlag.get();
                } else {
                    audioEnabledValue = false;
                }
            } else {
                audioEnabledValue = false;
            }
            if ((dirtyFlags & 0x100400000200L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getSubmitClickable();
                } else {
                    observableFlag = null;
                }
                updateRegistration(9, observableFlag);
                if (observableFlag != null) {
                    submitClickableValue = observableFlag.get();
                } else {
                    submitClickableValue = false;
                }
            } else {
                submitClickableValue = false;
            }
            // Held in a local because the same mask also guards the drawable write to avatarImage.
            long mutedDirty = dirtyFlags & 0x100400000400L;
            if (mutedDirty != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getMuted();
                } else {
                    observableFlag = null;
                }
                updateRegistration(10, observableFlag);
                boolean mutedValue;
                if (observableFlag != null) {
                    mutedValue = observableFlag.get();
                } else {
                    mutedValue = false;
                }
                if (mutedDirty != 0L) {
                    dirtyFlags |= mutedValue ? 70368744177664L : 35184372088832L;
                }
                ImageView soundView;
                int soundIconRes;
                // A true muted value selects ic_sound_on and false selects ic_sound_off; both are
                // loaded against avatarImage.
                if (mutedValue) {
                    soundView = avatarImage;
                    soundIconRes = R.drawable.ic_sound_on;
                } else {
                    soundView = avatarImage;
                    soundIconRes = R.drawable.ic_sound_off;
                }
                // The drawable is resolved through avatarImage's context, so it follows that
                // view's resources and theme.
                soundDrawable = getDrawableFromResource(soundView, soundIconRes);
            } else {
                soundDrawable = null;
            }
            if ((dirtyFlags & 0x100400000800L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getFibEnabled();
                } else {
                    observableFlag = null;
                }
                updateRegistration(11, observableFlag);
                if (observableFlag != null) {
                    fibEnabledValue = observableFlag.get();
                } else {
                    fibEnabledValue = false;
                }
            } else {
                fibEnabledValue = false;
            }
            if ((dirtyFlags & 0x100400001000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getLivesVisible();
                } else {
                    observableFlag = null;
                }
                updateRegistration(12, observableFlag);
                if (observableFlag != null) {
                    livesVisibleValue = observableFlag.get();
                } else {
                    livesVisibleValue = false;
                }
            } else {
                livesVisibleValue = false;
            }
            if ((dirtyFlags & 0x100400002000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getHidden();
                } else {
                    observableFlag = null;
                }
                updateRegistration(13, observableFlag);
                // A missing model or observable reads as not hidden, so hintText becomes visible;
                // the false in the else branch is never applied, because the visibility write uses
                // the same mask.
                notHidden = !(observableFlag != null ? observableFlag.get() : false);
            } else {
                notHidden = false;
            }
            if ((dirtyFlags & 0x100400004000L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getAnswerText();
                } else {
                    observableText = null;
                }
                updateRegistration(14, observableText);
                if (observableText != null) {
                    answerTextValue = observableText.get();
                } else {
                    answerTextValue = null;
                }
            } else {
                answerTextValue = null;
            }
            if ((dirtyFlags & 0x100400008000L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getScoreText();
                } else {
                    observableText = null;
                }
                updateRegistration(15, observableText);
                if (observableText != null) {
                    scoreTextValue = observableText.get();
                } else {
                    scoreTextValue = null;
                }
            } else {
                scoreTextValue = null;
            }
            if ((dirtyFlags & 0x100400010000L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getSubtitleText();
                } else {
                    observableText = null;
                }
                updateRegistration(16, observableText);
                if (observableText != null) {
                    subtitleTextValue = observableText.get();
                } else {
                    subtitleTextValue = null;
                }
            } else {
                subtitleTextValue = null;
            }
            // The mask includes bit 1 as well as bit 17, so a change to the answer-visibility flag
            // alone still re-reads the pending flag that gates it.
            long pendingAnswerDirty = dirtyFlags & 0x100400020002L;
            if (pendingAnswerDirty != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getPendingAnswer();
                } else {
                    observableFlag = null;
                }
                updateRegistration(17, observableFlag);
                if (observableFlag != null) {
                    pendingAnswerValue = observableFlag.get();
                } else {
                    pendingAnswerValue = false;
                }
                if (pendingAnswerDirty != 0L) {
                    // Bit 48 tells the code below to read the answer-visibility flag; when nothing
                    // is pending, that read and its registration are skipped entirely.
                    if (pendingAnswerValue) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
            } else {
                pendingAnswerValue = false;
            }
            if ((dirtyFlags & 0x100400040000L) != 0L) {
                ObservableField<String> observableText;
                if (model != null) {
                    observableText = model.getHintText();
                } else {
                    observableText = null;
                }
                updateRegistration(18, observableText);
                if (observableText != null) {
                    hintTextValue = observableText.get();
                } else {
                    hintTextValue = null;
                }
            } else {
                hintTextValue = null;
            }
            // The getShowWin value ends up in includedScrambleHighlighted.setActive.
            if ((dirtyFlags & 0x100400080000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowWin();
                } else {
                    observableFlag = null;
                }
                updateRegistration(19, observableFlag);
                if (observableFlag != null) {
                    reviewingValue = observableFlag.get();
                } else {
                    reviewingValue = false;
                }
            } else {
                reviewingValue = false;
            }
            // The getLivesKeep value decides scoreText's visibility.
            if ((dirtyFlags & 0x100400100000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getLivesKeep();
                } else {
                    observableFlag = null;
                }
                updateRegistration(20, observableFlag);
                if (observableFlag != null) {
                    livesKeepValue = observableFlag.get();
                } else {
                    livesKeepValue = false;
                }
            } else {
                livesKeepValue = false;
            }
            // The getShowLoss value becomes includedLifelines' enabled state.
            if ((dirtyFlags & 0x100400200000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowLoss();
                } else {
                    observableFlag = null;
                }
                updateRegistration(21, observableFlag);
                if (observableFlag != null) {
                    lifelineActiveValue = observableFlag.get();
                } else {
                    lifelineActiveValue = false;
                }
            } else {
                lifelineActiveValue = false;
            }
            // The getShowDone value becomes includedFibHighlighted's enabled state.
            if ((dirtyFlags & 0x100400400000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowDone();
                } else {
                    observableFlag = null;
                }
                updateRegistration(22, observableFlag);
                if (observableFlag != null) {
                    fibVisibleValue = observableFlag.get();
                } else {
                    fibVisibleValue = false;
                }
            } else {
                fibVisibleValue = false;
            }
            if ((dirtyFlags & 0x100400800000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowNext();
                } else {
                    observableFlag = null;
                }
                updateRegistration(23, observableFlag);
                if (observableFlag != null) {
                    nextVisibleValue = observableFlag.get();
                } else {
                    nextVisibleValue = false;
                }
            } else {
                nextVisibleValue = false;
            }
            if ((dirtyFlags & 0x100401000000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getScrambleVisible();
                } else {
                    observableFlag = null;
                }
                updateRegistration(24, observableFlag);
                if (observableFlag != null) {
                    scrambleVisibleValue = observableFlag.get();
                } else {
                    scrambleVisibleValue = false;
                }
            } else {
                scrambleVisibleValue = false;
            }
            // The getShowSkip value becomes includedLivesKeep's enabled state.
            if ((dirtyFlags & 0x100402000000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowSkip();
                } else {
                    observableFlag = null;
                }
                updateRegistration(25, observableFlag);
                if (observableFlag != null) {
                    coinsVisibleValue = observableFlag.get();
                } else {
                    coinsVisibleValue = false;
                }
            } else {
                coinsVisibleValue = false;
            }
            if ((dirtyFlags & 0x100404000000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowHint();
                } else {
                    observableFlag = null;
                }
                updateRegistration(26, observableFlag);
                if (observableFlag != null) {
                    hintVisibleValue = observableFlag.get();
                } else {
                    hintVisibleValue = false;
                }
            } else {
                hintVisibleValue = false;
            }
            // The getShowReview value ends up in includedPoints.setTutorialEnabled.
            if ((dirtyFlags & 0x100408000000L) != 0L) {
                ObservableBoolean observableFlag;
                if (model != null) {
                    observableFlag = model.getShowReview();
                } else {
                    observableFlag = null;
                }
                updateRegistration(27, observableFlag);
                if (observableFlag != null) {
                    tutorialVisibleValue = observableFlag.get();
                } else {
                    tutorialVisibleValue = false;
                }
            } else {
                tutorialVisibleValue = false;
            }
        } else {
            // Reached only when none of the observable, model or full-invalidation bits is set, so
            // just listener bits can be dirty. These defaults keep the compiler's
            // definite-assignment rule satisfied and are never written, because every write that
            // uses them is guarded by a mask this branch failed.
            soundDrawable = null;
            answerTextValue = null;
            titleTextValue = null;
            questionTextValue = null;
            scoreTextValue = null;
            subtitleTextValue = null;
            hintTextValue = null;
            descriptionTextValue = null;
            audioEnabledValue = false;
            tutorialVisibleValue = false;
            correctValue = false;
            lifelineActiveValue = false;
            coinsVisibleValue = false;
            pointsVisibleValue = false;
            loadingValue = false;
            pendingAnswerValue = false;
            reviewingValue = false;
            fibVisibleValue = false;
            nextVisibleValue = false;
            scrambleVisibleValue = false;
            livesKeepValue = false;
            hintVisibleValue = false;
            livesVisibleValue = false;
            fibEnabledValue = false;
            notHidden = false;
            submitEnabledValue = false;
            submitClickableValue = false;
        }
        // Each listener mask pairs that listener's own bit with bit 44. For example,
        // setButton4ClickListener sets bit 35, so 0x100800000000 matches and only
        // includedLivesKeep gets a new listener.
        long livesKeepClickDirty = dirtyFlags & 0x100800000000L;
        long fibClickDirty = dirtyFlags & 0x101000000000L;
        long coinsClickDirty = dirtyFlags & 0x102000000000L;
        long scoreClickDirty = dirtyFlags & 0x104000000000L;
        long livesLoseClickDirty = dirtyFlags & 0x108000000000L;
        long scrambleClickDirty = dirtyFlags & 0x110000000000L;
        long lifelinesClickDirty = dirtyFlags & 0x120000000000L;
        long submitClickDirty = dirtyFlags & 0x140000000000L;
        long reviewAnswerClickDirty = dirtyFlags & 0x180000000000L;
        boolean answerVisibleValue;
        // the answer visibility is only read while an answer is pending
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            // Without a model the null fallback is used, so slot 1 is unregistered and the value
            // reads as false.
            ObservableBoolean observableFlag = model != null ? model.getShowAnswers() : missingAnswerVisible;
            // Slot 1 stays registered only after a pass in which an answer was pending; while
            // nothing is pending this call is skipped, so the previous registration is left in
            // place.
            updateRegistration(1, observableFlag);
            if (observableFlag != null) {
                answerVisibleValue = observableFlag.get();
            } else {
                answerVisibleValue = false;
            }
        } else {
            answerVisibleValue = false;
        }
        // Same bits as the pending-answer mask: a change to the model, the pending flag or the
        // answer flag, or a full invalidation.
        long answerVisibleDirty = dirtyFlags & 0x100400020002L;
        // Visibility is true only when an answer is pending and the answer flag is true; for
        // example pending true and getShowAnswers true shows submitButton, while pending false
        // hides it whatever getShowAnswers holds.
        if (answerVisibleDirty == 0L || !pendingAnswerValue) {
            answerVisibleValue = false;
        }
        // From here on, each write is guarded by the bit of the value or listener it uses plus bit
        // 44, so a pass touches only the views whose inputs changed.
        if ((dirtyFlags & 0x100080000000L) != 0L) {
            this.includedSubmitAnswer.setClickListener(submitAnswerClick);
        }
        // Bit 256 comes from slot 8, the getShowAnswers observable.
        if ((dirtyFlags & 0x100400000100L) != 0L) {
            this.includedSubmitAnswer.setEnabled(audioEnabledValue);
        }
        if ((dirtyFlags & 0x100010000000L) != 0L) {
            this.includedPoints.setTutorialClickListener(pointsClick);
        }
        if ((dirtyFlags & 0x100408000000L) != 0L) {
            this.includedPoints.setTutorialEnabled(tutorialVisibleValue);
        }
        if (livesKeepClickDirty != 0L) {
            this.includedLivesKeep.setClickListener(livesKeepClick);
        }
        if ((dirtyFlags & 0x100402000000L) != 0L) {
            this.includedLivesKeep.setEnabled(coinsVisibleValue);
        }
        if (livesLoseClickDirty != 0L) {
            this.includedLivesLose.setClickListener(livesLoseClick);
        }
        if ((dirtyFlags & 0x100400000010L) != 0L) {
            this.includedLivesLose.setEnabled(pointsVisibleValue);
        }
        if (lifelinesClickDirty != 0L) {
            this.includedLifelines.setClickListener(lifelinesClick);
        }
        if ((dirtyFlags & 0x100400200000L) != 0L) {
            this.includedLifelines.setEnabled(lifelineActiveValue);
        }
        if (reviewAnswerClickDirty != 0L) {
            this.includedReviewAnswer.setClickListener(reviewAnswerClick);
        }
        if ((dirtyFlags & 0x100400000008L) != 0L) {
            // Uses the getShowLock value read under bit 8.
            this.includedReviewAnswer.setLoading(loadingValue);
        }
        if (coinsClickDirty != 0L) {
            this.includedCoins.setOnClickListener(coinsClick);
        }
        if ((dirtyFlags & 0x100400000004L) != 0L) {
            // Uses the getShowSkipButton value read under bit 4.
            this.includedCoins.setHighlighted(correctValue);
        }
        if (scrambleClickDirty != 0L) {
            this.includedScrambleHighlighted.setClickListener(scrambleHighlightedClick);
        }
        if ((dirtyFlags & 0x100400080000L) != 0L) {
            this.includedScrambleHighlighted.setActive(reviewingValue);
        }
        if (fibClickDirty != 0L) {
            this.includedFibHighlighted.setClickListener(fibHighlightedClick);
        }
        if ((dirtyFlags & 0x100400400000L) != 0L) {
            this.includedFibHighlighted.setEnabled(fibVisibleValue);
        }
        if ((dirtyFlags & 0x100400800000L) != 0L) {
            // Visibility goes through the component's VisibilityHelper rather than
            // View.setVisibility directly, which is why the constructor requires that component.
            mBindingComponent.getVisibilityHelper().setVisible(this.frameLayoutContainer, nextVisibleValue);
        }
        if ((dirtyFlags & 0x100401000000L) != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(this.relativeLayoutContainer, scrambleVisibleValue);
        }
        if (submitClickDirty != 0L) {
            this.submitButton.setOnClickListener(submitClick);
        }
        if (answerVisibleDirty != 0L) {
            // Written only when the pending or answer inputs changed; the value was forced to
            // false above unless an answer is pending.
            mBindingComponent.getVisibilityHelper().setVisible(this.submitButton, answerVisibleValue);
        }
        if ((dirtyFlags & 0x100200000000L) != 0L) {
            this.logoImage.setOnClickListener(logoClick);
        }
        if ((dirtyFlags & 0x100400000400L) != 0L) {
            // Written only when the muted slot is dirty, so soundDrawable is non-null here
            // whenever the muted branch ran.
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, soundDrawable);
        }
        if ((dirtyFlags & 0x100100000000L) != 0L) {
            this.avatarImage.setOnClickListener(avatarClick);
        }
        if ((dirtyFlags & 0x100400004000L) != 0L) {
            // titleText shows the getAnswerText value, and subtitleText below shows getTitleText;
            // the bindings pair them by mask, not by name.
            TextViewBindingAdapter.setText(this.titleText, answerTextValue);
        }
        if ((dirtyFlags & 0x100400000040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleTextValue);
        }
        if (scoreClickDirty != 0L) {
            this.scoreText.setOnClickListener(scoreClick);
        }
        if ((dirtyFlags & 0x100400100000L) != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(this.scoreText, livesKeepValue);
        }
        if ((dirtyFlags & 0x100404000000L) != 0L) {
            // The enabled appearance comes from the component's view adapters and is driven by the
            // getShowHint value.
            mBindingComponent.getViewBindingAdapters().setEnabledAppearance(this.scoreText, hintVisibleValue);
        }
        if ((dirtyFlags & 0x100400000001L) != 0L) {
            // rankText shows the getQuestionText value from slot 0.
            TextViewBindingAdapter.setText(this.rankText, questionTextValue);
        }
        if ((dirtyFlags & 0x100020000000L) != 0L) {
            this.timerText.setOnClickListener(timerClick);
        }
        if ((dirtyFlags & 0x100400001000L) != 0L) {
            // timerText's visibility follows getLivesVisible, and its enabled appearance below
            // follows getFibEnabled.
            mBindingComponent.getVisibilityHelper().setVisible(this.timerText, livesVisibleValue);
        }
        if ((dirtyFlags & 0x100400000800L) != 0L) {
            mBindingComponent.getViewBindingAdapters().setEnabledAppearance(this.timerText, fibEnabledValue);
        }
        if ((dirtyFlags & 0x100400008000L) != 0L) {
            // levelText shows getScoreText, and messageText below shows getSubtitleText.
            TextViewBindingAdapter.setText(this.levelText, scoreTextValue);
        }
        if ((dirtyFlags & 0x100400010000L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, subtitleTextValue);
        }
        if ((dirtyFlags & 0x100400040000L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintTextValue);
        }
        if ((dirtyFlags & 0x100400002000L) != 0L) {
            // Uses the inverted getHidden value, so a true hidden flag hides hintText.
            mBindingComponent.getVisibilityHelper().setVisible(this.hintText, notHidden);
        }
        if ((dirtyFlags & 0x100040000000L) != 0L) {
            this.statsText.setOnClickListener(statsClick);
        }
        if ((dirtyFlags & 0x100400000080L) != 0L) {
            // statsText's visibility follows getSubmitEnabled, and its enabled appearance below
            // follows getSubmitClickable.
            mBindingComponent.getVisibilityHelper().setVisible(this.statsText, submitEnabledValue);
        }
        if ((dirtyFlags & 0x100400000200L) != 0L) {
            mBindingComponent.getViewBindingAdapters().setEnabledAppearance(this.statsText, submitClickableValue);
        }
        if ((dirtyFlags & 0x100400000020L) != 0L) {
            // footerText receives the CharSequence from getTitle.
            TextViewBindingAdapter.setText(this.footerText, descriptionTextValue);
        }
        // Runs after the setters above so that each included binding applies the variables it was
        // just given in this same pass; skipping this would leave their views stale until their
        // own rebind.
        executeBindingsOn(this.includedSubmitAnswer);
        executeBindingsOn(this.includedPoints);
        executeBindingsOn(this.includedLivesKeep);
        executeBindingsOn(this.includedLivesLose);
        executeBindingsOn(this.includedReviewAnswer);
        executeBindingsOn(this.includedLifelines);
        executeBindingsOn(this.includedCoins);
        executeBindingsOn(this.includedScrambleHighlighted);
        executeBindingsOn(this.includedFibHighlighted);
    }

    /**
     * Replaces the model, then marks bit 34, which is part of every observable mask, so the next
     * pass refetches and re-registers all 28 slots against the new model. A null model clears
     * every registration and resets text to null and flags to false, except hintText, which
     * becomes visible.
     */
    @Override
    public void setViewModel(@Nullable ResultViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only the model bit is set; listener masks lack bit 34, so listeners are left as they
            // are.
            this.mDirtyFlags |= 0x400000000L;
        }
        // Notifies observers of this binding's own property id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        // Schedules the pass instead of running it, so several setter calls in a row lead to a
        // single executeBindings.
        super.requestRebind();
    }

    /**
     * Stores the logo listener and sets bit 33, which only the logoImage listener mask tests;
     * property id 1 is then notified and a rebind scheduled.
     */
    @Override
    public void setButton1ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton1Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Sets bit 37, so the next pass passes the listener to includedCoins.setOnClickListener and to
     * nothing else.
     */
    @Override
    public void setButton2ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton2Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Sets bit 38, which only the scoreText listener mask tests.
     */
    @Override
    public void setButton3ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton3Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Sets bit 35, picked up through livesKeepClickDirty for includedLivesKeep.
     */
    @Override
    public void setButton4ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton4Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    /**
     * Sets bit 39, picked up through livesLoseClickDirty for includedLivesLose.
     */
    @Override
    public void setButton5ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton5Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    /**
     * Sets bit 32, so the listener lands on avatarImage, the same view whose drawable follows the
     * muted flag.
     */
    @Override
    public void setButton6ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton6Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Sets bit 29, so the listener lands on timerText.
     */
    @Override
    public void setButton7ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton7Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Sets bit 28, the lowest listener bit; includedPoints receives it through
     * setTutorialClickListener.
     */
    @Override
    public void setButton8ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton8Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Sets bit 42, so the listener lands on submitButton, whose visibility depends separately on
     * the pending-answer gate.
     */
    @Override
    public void setButton9ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton9Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * Sets bit 43, the highest listener bit, picked up through reviewAnswerClickDirty for
     * includedReviewAnswer.
     */
    @Override
    public void setButton10ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton10Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000000L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets bit 40, picked up through scrambleClickDirty for includedScrambleHighlighted.
     */
    @Override
    public void setButton11ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton11Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x10000000000L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Sets bit 36, picked up through fibClickDirty for includedFibHighlighted.
     */
    @Override
    public void setButton12ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton12Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Sets bit 31, so the listener goes to includedSubmitAnswer.setClickListener.
     */
    @Override
    public void setButton13ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton13Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Sets bit 30, so the listener lands on statsText.
     */
    @Override
    public void setButton14ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton14Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * Sets bit 41, picked up through lifelinesClickDirty for includedLifelines.
     */
    @Override
    public void setButton15ClickListener(@Nullable View.OnClickListener onClickListener) {
        this.onButton15Click = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x20000000000L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
