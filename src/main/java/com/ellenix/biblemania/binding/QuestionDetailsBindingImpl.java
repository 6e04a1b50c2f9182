/*
 * Binds a QuestionDetailsViewData to a question-details item layout. The view-model setter and
 * each of twelve observable fields set a bit in mDirtyFlags. executeBindings then snapshots those
 * bits, reads and re-registers only the observables behind dirty bits, and pushes text,
 * backgrounds and visibility into the views. Some reads are chained: the skipped, expanded,
 * highlighted and bonus results set further bits that decide whether the subtitle, highlighted
 * again, the question number and the enabled flag are read. The constructor ends with
 * invalidateAll so the first pass binds everything.
 */
package com.ellenix.biblemania.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsViewData;

public class QuestionDetailsBindingImpl extends QuestionDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Three views with ids but no expressions are placed in binding slots 14, 15 and 16 so
     * mapBindings can find them for the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final View mboundView13;
    /**
     * Bit 1 << n marks a change of local observable n (0 to 11), 0x1000 a new view model, 0x4000 a
     * full refresh. The initial -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTvYourAnswerTitle, 14);
        sViewsWithIds.put(R.id.vTvCorrectAnswerTitle, 15);
        sViewsWithIds.put(R.id.vTvScriptureTitle, 16);
    }

    public QuestionDetailsBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings fills 17 slots: slot 0 is the root FrameLayout, 13 a plain View, 14 to 16
        // come from sViewsWithIds, and the rest are the expression views.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds)
        );
    }

    private QuestionDetailsBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings
    ) {
        // The 12 is the number of observable slots, matching the twelve cases in onFieldChange.
        super(bindingComponent, root, 12
                , (PublisherAdView) bindings[12]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
        );

        // Fails at construction rather than during the first bind if no binding component was
        // supplied, since executeBindings calls getVisibilityHelper and getViewBindingAdapters on
        // it.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag used to locate the view during mapping, now that the view is held
        // directly.
        this.mboundView0.setTag(null);

        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);

        this.adView.setTag(null);
        this.contentLayout.setTag(null);
        this.answersLayout.setTag(null);
        this.titleText2.setTag(null);
        this.subtitleText2.setTag(null);
        this.numberText.setTag(null);
        this.optionOneText.setTag(null);
        this.optionTwoText.setTag(null);
        this.optionThreeText.setTag(null);
        this.optionFourText.setTag(null);
        this.explanationText.setTag(null);
        this.referenceText.setTag(null);

        // Stores this binding on the root so the binding can later be retrieved from the view.
        setRootTag(root);
        // Without this call nothing would be bound until a variable or observable changed.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked because observables and setters can mark bits from other threads.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4000 is set, yet every mask tested in executeBindings contains it, so a full
            // pass runs; the chained bits such as 0x8000 and 0x200000 are then set by the earlier
            // blocks.
            mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public void setQuestionDetailsViewModel(@Nullable QuestionDetailsViewData QuestionDetailsViewModel) {

        this.questionDetailsViewModel = QuestionDetailsViewModel;
        synchronized (this) {
            // 0x1000 is in every mask as well, so a new view model re-reads all its observables
            // and moves each registration from the old object to the new one.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Marks the dirty flag of the local observable at {@code localFieldId} after it changed.
     */
    @Override
    protected boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object observable,
            final int fieldId
    ) {
        // The local id is the one given to updateRegistration in executeBindings, and each case
        // sets bit 1 << id; for example id 3, registered for getExpanded, sets 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeBonus((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeIndex((ObservableInt) observable, fieldId);
            case 2:
                return onChangeCorrectAnswer((ObservableField<String>) observable, fieldId);
            case 3:
                return onChangeSkipped((ObservableBoolean) observable, fieldId);
            case 4:
                return onChangeScripture((ObservableField<String>) observable, fieldId);
            case 5:
                return onChangeExpanded((ObservableBoolean) observable, fieldId);
            case 6:
                return onChangeIsCorrect((ObservableBoolean) observable, fieldId);
            case 7:
                return onChangeQuestionNumber((ObservableInt) observable, fieldId);
            case 8:
                return onChangeAnswerText((ObservableField<String>) observable, fieldId);
            case 9:
                return onChangeTitle((ObservableField<String>) observable, fieldId);
            case 10:
                return onChangeYourAnswer((ObservableField<String>) observable, fieldId);
            case 11:
                return onChangeVisible((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBonus(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        // Observable fields report a change of their value with property id 0; any other id is
        // ignored and false tells the caller no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 0 is getSkipped; bit 0x1 lies in mask 0x5201, which re-reads skipped and
            // rewrites referenceText.
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeIndex(
            final ObservableInt observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 1 is getIconRes; bit 0x2 re-applies mboundView13's background.
            mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeCorrectAnswer(
            final ObservableField<String> observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 2 is getSecondOption; bit 0x4 rewrites explanationText.
            mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeSkipped(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 3 is getExpanded; bit 0x8 lies in masks 0x5828 and 0x5008, so it updates
            // the ad, optionOneText, titleText2 and subtitleText2.
            mDirtyFlags |= 0x8L;
            return true;
        }
    }

    private boolean onChangeScripture(
            final ObservableField<String> observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 4 is getText; bit 0x10 rewrites optionTwoText.
            mDirtyFlags |= 0x10L;
            return true;
        }
    }

    private boolean onChangeExpanded(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 5 is getHighlighted; bit 0x20 lies in 0x5020 and 0x5828, so it updates
            // backgrounds, answersLayout, optionFourText and the ad.
            mDirtyFlags |= 0x20L;
            return true;
        }
    }

    private boolean onChangeIsCorrect(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 6 is getBonusQuestion; bit 0x40 re-runs the title logic under mask 0x50c0.
            mDirtyFlags |= 0x40L;
            return true;
        }
    }

    private boolean onChangeQuestionNumber(
            final ObservableInt observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 7 is getQuestionNumber; bit 0x80 also lies in 0x50c0, so the title is
            // rebuilt.
            mDirtyFlags |= 0x80L;
            return true;
        }
    }

    private boolean onChangeAnswerText(
            final ObservableField<String> observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 8 is getFirstOption; bit 0x100 rewrites numberText.
            mDirtyFlags |= 0x100L;
            return true;
        }
    }

    private boolean onChangeTitle(
            final ObservableField<String> observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 9 is getSubtitle; bit 0x200 lies in 0x5201, so skipped is re-read as well
            // and referenceText rewritten.
            mDirtyFlags |= 0x200L;
            return true;
        }
    }

    private boolean onChangeYourAnswer(
            final ObservableField<String> observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 10 is getThirdOption; bit 0x400 rewrites optionOneText's text.
            mDirtyFlags |= 0x400L;
            return true;
        }
    }

    private boolean onChangeVisible(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 11 is getEnabled; bit 0x800 lies only in 0x5828, so it changes adView's
            // visibility but not optionOneText's.
            mDirtyFlags |= 0x800L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under one lock, so a change arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        QuestionDetailsViewData questionDetailsViewModel = this.questionDetailsViewModel;
        boolean skipped;
        int iconRes;
        String secondOptionText;
        boolean expanded;
        boolean collapsed;
        String scriptureText;
        ObservableBoolean questionDetailsViewModelGetHighlighted;
        boolean highlighted;
        Drawable contentBackground;
        boolean notHighlighted;
        boolean bonusQuestion;
        String firstOptionText;
        String thirdOptionText;

        // 0x5fff covers bits 0x1 to 0x1000 plus 0x4000, which is every bit a setter, observable or
        // invalidateAll can set.
        if ((dirtyFlags & 0x5fffL) != 0L) {
            // Mask 0x5201 joins skipped (0x1) and subtitle (0x200), because referenceText depends
            // on both.
            long skippedFlags = dirtyFlags & 0x5201L;
            if (skippedFlags != 0L) {
                ObservableBoolean questionDetailsViewModelGetSkipped;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetSkipped = questionDetailsViewModel.getSkipped();
                } else {
                    questionDetailsViewModelGetSkipped = null;
                }
                // A null observable, for example when there is no view model, drops the listener
                // previously held in slot 0.
                updateRegistration(0, questionDetailsViewModelGetSkipped);
                if (questionDetailsViewModelGetSkipped != null) {
                    skipped = questionDetailsViewModelGetSkipped.get();
                } else {
                    skipped = false;
                }
                // A true result sets 0x400000 and a false one 0x200000; only 0x200000 is tested
                // later, so the subtitle is read and observed only while not skipped.
                if (skippedFlags != 0L) {
                    if (skipped) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                skipped = false;
            }

            if ((dirtyFlags & 0x5002L) != 0L) {
                ObservableInt questionDetailsViewModelGetIconRes;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetIconRes = questionDetailsViewModel.getIconRes();
                } else {
                    questionDetailsViewModelGetIconRes = null;
                }
                updateRegistration(1, questionDetailsViewModelGetIconRes);
                if (questionDetailsViewModelGetIconRes != null) {
                    iconRes = questionDetailsViewModelGetIconRes.get();
                } else {
                    // With no observable the background resource id becomes 0.
                    iconRes = 0;
                }
            } else {
                iconRes = 0;
            }

            if ((dirtyFlags & 0x5004L) != 0L) {
                ObservableField<String> questionDetailsViewModelGetSecondOption;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetSecondOption = questionDetailsViewModel.getSecondOption();
                } else {
                    questionDetailsViewModelGetSecondOption = null;
                }
                updateRegistration(2, questionDetailsViewModelGetSecondOption);
                if (questionDetailsViewModelGetSecondOption != null) {
                    secondOptionText = questionDetailsViewModelGetSecondOption.get();
                } else {
                    secondOptionText = null;
                }
            } else {
                secondOptionText = null;
            }

            // Mask 0x5828 covers expanded (0x8), highlighted (0x20) and enabled (0x800), the three
            // inputs of the ad visibility.
            long expandedFlags = dirtyFlags & 0x5828L;
            if (expandedFlags != 0L) {
                ObservableBoolean questionDetailsViewModelGetExpanded;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetExpanded = questionDetailsViewModel.getExpanded();
                } else {
                    questionDetailsViewModelGetExpanded = null;
                }
                updateRegistration(3, questionDetailsViewModelGetExpanded);
                if (questionDetailsViewModelGetExpanded != null) {
                    expanded = questionDetailsViewModelGetExpanded.get();
                } else {
                    expanded = false;
                }
                if (expandedFlags != 0L) {
                    if (expanded) {
                        // 0x40000 makes the block after this section read highlighted even when
                        // its own bit was not dirty.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Computed only under mask 0x5008; with no view model, expanded is false and
                // collapsed true, so subtitleText2 is shown and titleText2 hidden.
                collapsed = (dirtyFlags & 0x5008L) != 0L ? !expanded : false;
            } else {
                collapsed = false;
                expanded = false;
            }

            if ((dirtyFlags & 0x5010L) != 0L) {
                ObservableField<String> questionDetailsViewModelGetScripture;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetScripture = questionDetailsViewModel.getText();
                } else {
                    questionDetailsViewModelGetScripture = null;
                }
                updateRegistration(4, questionDetailsViewModelGetScripture);
                if (questionDetailsViewModelGetScripture != null) {
                    scriptureText = questionDetailsViewModelGetScripture.get();
                } else {
                    scriptureText = null;
                }
            } else {
                scriptureText = null;
            }

            long highlightedFlags = dirtyFlags & 0x5020L;
            if (highlightedFlags != 0L) {
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetHighlighted = questionDetailsViewModel.getHighlighted();
                } else {
                    questionDetailsViewModelGetHighlighted = null;
                }
                updateRegistration(5, questionDetailsViewModelGetHighlighted);
                if (questionDetailsViewModelGetHighlighted != null) {
                    highlighted = questionDetailsViewModelGetHighlighted.get();
                } else {
                    highlighted = false;
                }
                if (highlightedFlags != 0L) {
                    dirtyFlags |= highlighted ? 1048576L : 524288L;
                }
                // A highlighted item gets the white background drawable, any other item the plain
                // one.
                contentBackground = ViewDataBinding.getDrawableFromResource(contentLayout,
                        highlighted ? R.drawable.bg_question_details_item_white : R.drawable.bg_question_details_item);
                // Kept as a separate value because optionFourText is shown exactly when
                // answersLayout is hidden.
                notHighlighted = !highlighted;
            } else {
                questionDetailsViewModelGetHighlighted = null;
                highlighted = false;
                contentBackground = null;
                notHighlighted = false;
            }

            // Mask 0x50c0 joins the bonus flag (0x40) and the question number (0x80), because both
            // feed the title text.
            long bonusQuestionFlags = dirtyFlags & 0x50c0L;
            if (bonusQuestionFlags != 0L) {
                ObservableBoolean questionDetailsViewModelGetBonusQuestion;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetBonusQuestion = questionDetailsViewModel.getBonusQuestion();
                } else {
                    questionDetailsViewModelGetBonusQuestion = null;
                }
                updateRegistration(6, questionDetailsViewModelGetBonusQuestion);
                if (questionDetailsViewModelGetBonusQuestion != null) {
                    bonusQuestion = questionDetailsViewModelGetBonusQuestion.get();
                } else {
                    bonusQuestion = false;
                }
                // 0x10000 for a bonus question, 0x8000 when not. Only 0x8000 triggers reading the
                // question number, so the number is observed only for other questions.
                if (bonusQuestionFlags != 0L) {
                    if (bonusQuestion) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                bonusQuestion = false;
            }

            if ((dirtyFlags & 0x5100L) != 0L) {
                ObservableField<String> questionDetailsViewModelGetFirstOption;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetFirstOption = questionDetailsViewModel.getFirstOption();
                } else {
                    questionDetailsViewModelGetFirstOption = null;
                }
                updateRegistration(8, questionDetailsViewModelGetFirstOption);
                if (questionDetailsViewModelGetFirstOption != null) {
                    firstOptionText = questionDetailsViewModelGetFirstOption.get();
                } else {
                    firstOptionText = null;
                }
            } else {
                firstOptionText = null;
            }

            if ((dirtyFlags & 0x5400L) != 0L) {
                ObservableField<String> questionDetailsViewModelGetThirdOption;
                if (questionDetailsViewModel != null) {
                    questionDetailsViewModelGetThirdOption = questionDetailsViewModel.getThirdOption();
                } else {
                    questionDetailsViewModelGetThirdOption = null;
                }
                updateRegistration(10, questionDetailsViewModelGetThirdOption);
                if (questionDetailsViewModelGetThirdOption != null) {
                    thirdOptionText = questionDetailsViewModelGetThirdOption.get();
                } else {
                    thirdOptionText = null;
                }
            } else {
                thirdOptionText = null;
            }
        } else {
            // With no caller bit set, every apply block's mask below also fails, so these defaults
            // are never written to any view.
            thirdOptionText = null;
            firstOptionText = null;
            iconRes = 0;
            secondOptionText = null;
            questionDetailsViewModelGetHighlighted = null;
            skipped = false;
            collapsed = false;
            scriptureText = null;
            highlighted = false;
            expanded = false;
            contentBackground = null;
            notHighlighted = false;
            bonusQuestion = false;
        }

        // highlighted is also needed while expanded
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (questionDetailsViewModel != null) {
                questionDetailsViewModelGetHighlighted = questionDetailsViewModel.getHighlighted();
            }
            // Re-registering slot 5 with the same observable keeps one listener rather than adding
            // a second.
            updateRegistration(5, questionDetailsViewModelGetHighlighted);
            if (questionDetailsViewModelGetHighlighted != null) {
                highlighted = questionDetailsViewModelGetHighlighted.get();
            }
            if ((dirtyFlags & 0x5020L) != 0L) {
                dirtyFlags |= highlighted ? 1048576L : 524288L;
            }
        }

        String questionTitle;
        // Runs only when bonusQuestion was read as false (bit 0x8000). A null observable formats
        // question number 0 into the title.
        if ((dirtyFlags & 0x8000L) != 0L) {
            ObservableInt questionDetailsViewModelGetQuestionNumber;
            if (questionDetailsViewModel != null) {
                questionDetailsViewModelGetQuestionNumber = questionDetailsViewModel.getQuestionNumber();
            } else {
                questionDetailsViewModelGetQuestionNumber = null;
            }
            updateRegistration(7, questionDetailsViewModelGetQuestionNumber);
            int questionNumber = questionDetailsViewModelGetQuestionNumber != null
                    ? questionDetailsViewModelGetQuestionNumber.get() : 0;
            Resources resources = optionThreeText.getResources();
            // The question number fills the format argument of
            // review_answers_text_question_number; for number 7 the title carries 7.
            questionTitle = resources.getString(R.string.review_answers_text_question_number, questionNumber);
        } else {
            questionTitle = null;
        }

        String subtitleGetSubtitle;
        // Set only when skipped was read as false, so a skipped item never observes its subtitle.
        if ((dirtyFlags & 0x200000L) != 0L) {
            ObservableField<String> questionDetailsViewModelGetSubtitle;
            if (questionDetailsViewModel != null) {
                questionDetailsViewModelGetSubtitle = questionDetailsViewModel.getSubtitle();
            } else {
                questionDetailsViewModelGetSubtitle = null;
            }
            updateRegistration(9, questionDetailsViewModelGetSubtitle);
            if (questionDetailsViewModelGetSubtitle != null) {
                subtitleGetSubtitle = questionDetailsViewModelGetSubtitle.get();
            } else {
                subtitleGetSubtitle = null;
            }
        } else {
            subtitleGetSubtitle = null;
        }

        // For a bonus question, the bonus-question text replaces the numbered title. Outside mask
        // 0x50c0 the title is null and is not applied.
        if ((dirtyFlags & 0x50c0L) != 0L) {
            if (bonusQuestion) {
                questionTitle = optionThreeText.getResources().getString(R.string.review_answers_bonus_question);
            }
        } else {
            questionTitle = null;
        }

        // True only when both expanded and highlighted are true; for example expanded with
        // highlighted false gives false, sets 8388608, and the enabled flag is not read.
        long highlightedExpandedFlags = dirtyFlags & 0x5828L;
        boolean highlightedWhileExpanded;
        if (highlightedExpandedFlags != 0L) {
            if (expanded) {
                highlightedWhileExpanded = highlighted;
            } else {
                highlightedWhileExpanded = false;
            }
            if (highlightedExpandedFlags != 0L) {
                // 16777216 is the bit that lets the enabled flag be read below.
                dirtyFlags |= highlightedWhileExpanded ? 16777216L : 8388608L;
            }
        } else {
            highlightedWhileExpanded = false;
        }

        long referenceFlags = dirtyFlags & 0x5201L;
        String referenceValue;
        if (referenceFlags != 0L) {
            // Example: when skipped is true the text is the review_answers_text_skipped string;
            // when false it is the subtitle read under 0x200000, which may be null.
            referenceValue = skipped
                    ? referenceText.getResources().getString(R.string.review_answers_text_skipped)
                    : subtitleGetSubtitle;
        } else {
            referenceValue = null;
        }

        boolean adVisible;
        // Reached only when highlightedWhileExpanded is true, so the enabled flag is observed only
        // in that state.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            ObservableBoolean questionDetailsViewModelGetVisible;
            if (questionDetailsViewModel != null) {
                questionDetailsViewModelGetVisible = questionDetailsViewModel.getEnabled();
            } else {
                questionDetailsViewModelGetVisible = null;
            }
            updateRegistration(11, questionDetailsViewModelGetVisible);
            if (questionDetailsViewModelGetVisible != null) {
                adVisible = questionDetailsViewModelGetVisible.get();
            } else {
                adVisible = false;
            }
        } else {
            adVisible = false;
        }

        long adFlags = dirtyFlags & 0x5828L;
        // The ad shows only when expanded, highlighted and enabled are all true; a missing view
        // model gives false.
        boolean showAd = adFlags != 0L ? (highlightedWhileExpanded ? adVisible : false) : false;

        if ((dirtyFlags & 0x5002L) != 0L) {
            // The icon is applied as a background resource id, which is 0 when the observable is
            // absent.
            mBindingComponent.getViewBindingAdapters().setBackgroundRes(mboundView13, iconRes);
        }

        if (adFlags != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(adView, showAd);
        }

        if ((dirtyFlags & 0x5020L) != 0L) {
            // The content background, answersLayout and optionFourText change together because all
            // three depend only on highlighted.
            ViewBindingAdapter.setBackground(contentLayout, contentBackground);
            mBindingComponent.getVisibilityHelper().setVisible(answersLayout, highlighted);
            mBindingComponent.getVisibilityHelper().setVisible(optionFourText, notHighlighted);
        }

        if ((dirtyFlags & 0x5008L) != 0L) {
            // titleText2 follows expanded and subtitleText2 follows collapsed; under this mask the
            // two are always opposite.
            mBindingComponent.getVisibilityHelper().setVisible(titleText2, expanded);
            mBindingComponent.getVisibilityHelper().setVisible(subtitleText2, collapsed);
        }

        if ((dirtyFlags & 0x5100L) != 0L) {
            // numberText shows the getFirstOption value and optionOneText the getThirdOption value
            // below, in the pairing the code uses.
            TextViewBindingAdapter.setText(numberText, firstOptionText);
        }

        if ((dirtyFlags & 0x5400L) != 0L) {
            TextViewBindingAdapter.setText(optionOneText, thirdOptionText);
        }

        if ((dirtyFlags & 0x5028L) != 0L) {
            // Mask 0x5028 is narrower than 0x5828, so a change of the enabled flag alone leaves
            // optionOneText's visibility as it was.
            mBindingComponent.getVisibilityHelper().setVisible(optionOneText, highlightedWhileExpanded);
        }

        if ((dirtyFlags & 0x5010L) != 0L) {
            TextViewBindingAdapter.setText(optionTwoText, scriptureText);
        }

        // Same mask as the bonus-question block, covering both its flag (0x40) and the question
        // number (0x80).
        if ((dirtyFlags & 0x50c0L) != 0L) {
            TextViewBindingAdapter.setText(optionThreeText, questionTitle);
        }

        if ((dirtyFlags & 0x5004L) != 0L) {
            // explanationText shows getSecondOption's value, or null when there is no view model.
            TextViewBindingAdapter.setText(explanationText, secondOptionText);
        }

        if (referenceFlags != 0L) {
            // Uses the same mask as the value above, so referenceText is written only when that
            // value was computed.
            TextViewBindingAdapter.setText(referenceText, referenceValue);
        }
    }

}
