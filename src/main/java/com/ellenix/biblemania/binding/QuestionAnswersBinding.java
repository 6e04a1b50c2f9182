/*
 * Concrete data binding for the answer-review row: it maps the inflated views into slots, records
 * what changed in one dirty-bit mask and pushes values to the views in executeBindings. The five
 * variable setters and the six observable callbacks store their value, set a bit and request a
 * rebind. executeBindings later snapshots and clears the mask, re-reads only the dirty observables
 * from the ReviewAnswersViewData and re-registers them, then applies each view update under the
 * same mask that guarded its read. Visibility changes and list binding go through the
 * DataBindingComponent, so a component with a VisibilityHelper must be supplied.
 */
package com.ellenix.biblemania.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.ui.question.QuestionDetailsItem;
import com.ellenix.biblemania.platform.view.widget.SpinnerProgress;
import com.ellenix.biblemania.presentation.questiondetails.QuestionDetailsAdapter;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;

import java.util.List;

public class QuestionAnswersBinding extends AnswerOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 0x1 to 0x20 mark changes in observable slots 0 to 5 (search query, getLoading
     * flag, progress flag, title, empty flag, answer list), 0x40 primary listener, 0x80 answer
     * listener, 0x100 tertiary, 0x200 secondary, 0x400 answer item, and 0x800 full invalidation;
     * every apply mask in executeBindings includes 0x800.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final SpinnerProgress spinner;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView answersList;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of tag: vClTitle lands in slot
        // 7 and vAnswersBackground in slot 8, which the constructor passes up as the root layout
        // and card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vClTitle, 7);
        sViewsWithIds.put(R.id.vAnswersBackground, 8);
    }

    public QuestionAnswersBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // mapBindings fills a nine-element array, tagged views in slots 0 to 6 and the two id-only
        // views in 7 and 8; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestionAnswersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching localFieldId 0 to 5 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 6
                , (View) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[1]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[6]
        );
        // Fails at construction when the component is missing, instead of later when
        // executeBindings calls getVisibilityHelper and getReviewAnswersBinder on it.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        // Clears the marker tags mapBindings used to find these views; setRootTag below then
        // attaches this binding to the root.
        this.answerText.setTag(null);
        this.questionText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.answersList = (RecyclerView) bindings[4];
        this.answersList.setTag(null);
        this.spinner = (SpinnerProgress) bindings[5];
        this.spinner.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough: every read and apply mask includes it, so the next pass
                // re-reads all observables and rewrites all views.
                mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings clears the mask, so this reports false after a pass until a setter
            // or observable sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setOnPrimaryClickListener(@Nullable android.view.View.OnClickListener OnPrimaryClick) {
        this.primaryClickListener = OnPrimaryClick;
        synchronized(this) {
            // 0x40 appears only in the 0x840 guard, so a new primary listener rebinds nothing but
            // answerText's click listener.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setOnTertiaryClickListener(@Nullable android.view.View.OnClickListener OnTertiaryClick) {
        this.tertiaryClickListener = OnTertiaryClick;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags is 0x100; 0x100 & 0xcbf is 0, so all
            // reads are skipped, and of the apply guards only 0x900 matches, so just rightImage's
            // click listener changes.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOnSecondaryClickListener(@Nullable android.view.View.OnClickListener OnSecondaryClick) {
        this.secondaryClickListener = OnSecondaryClick;
        synchronized(this) {
            // 0x200 matches only the 0xa00 guard, which sets this listener on leftImage.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAnswerListViewModel(@Nullable QuestionDetailsAdapter.AnswerListener AnswerListViewModel) {
        this.answerListViewModel = AnswerListViewModel;
        synchronized(this) {
            // 0x80 is part of 0xcb0, so a new listener also re-reads the empty flag and answer
            // list and runs the review answers binder again with it.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAnswerItemViewModel(@Nullable ReviewAnswersViewData AnswerItemViewModel) {
        this.answerItemViewModel = AnswerItemViewModel;
        synchronized(this) {
            // 0x400 is in every read mask, so a new item re-reads all six observables, moves the
            // six registrations to it (or drops them on null) and rewrites every view showing item
            // data; the click listeners are left as they are.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onQuestionTextChanged((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onSoundEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onSelectedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onAnswersChanged((ObservableField<List<QuestionDetailsItem>>) object, fieldId);
        }
        return false;
    }
    // field id 0 in the handlers below means that every property of the observable changed
    private boolean onQuestionTextChanged(ObservableField<CharSequence> ViewModelQuestionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSoundEnabledChanged(androidx.databinding.ObservableBoolean ViewModelSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onAnswersChanged(ObservableField<List<QuestionDetailsItem>> ViewModelAnswers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the mask under the lock, so a setter or observable change arriving
        // while views are written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onPrimaryClick = this.primaryClickListener;
        QuestionDetailsAdapter.AnswerListener answerListViewModel = this.answerListViewModel;
        android.view.View.OnClickListener onTertiaryClick = this.tertiaryClickListener;
        android.view.View.OnClickListener onSecondaryClick = this.secondaryClickListener;
        ReviewAnswersViewData answerItemViewModel = this.answerItemViewModel;

        CharSequence viewModelQuestionTextGet;
        Drawable soundDrawable;
        boolean viewModelLoading;
        boolean viewModelLoadingMInverse;
        String viewModelSubtitleGet;
        boolean viewModelSelectedBoolean;
        List<QuestionDetailsItem> answers;

        // 0xcbf is the union of all read masks; when none matches, the else branch only fills
        // defaults that no apply guard below uses.
        if ((dirtyFlags & 0xcbfL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<CharSequence> viewModelQuestionText;
                if (answerItemViewModel != null) {
                    // read answerItemViewModel.getSearchQuery()
                    viewModelQuestionText = answerItemViewModel.getSearchQuery();
                } else {
                    viewModelQuestionText = null;
                }
                // Moves slot 0 onto the current item's observable so its later changes arrive as
                // localFieldId 0; passing null drops the old registration.
                updateRegistration(0, viewModelQuestionText);
                if (viewModelQuestionText != null) {
                    viewModelQuestionTextGet = viewModelQuestionText.get();
                } else {
                    viewModelQuestionTextGet = null;
                }
            } else {
                viewModelQuestionTextGet = null;
            }

            // The getLoading flag picks the right image's icon: true gives ic_sound_on, while
            // false or a null item or observable gives ic_sound_off.
            long soundFlags = dirtyFlags & 0xc02L;
            if (soundFlags != 0) {
                ObservableBoolean viewModelSoundEnabled;
                if (answerItemViewModel != null) {
                    // read answerItemViewModel.getLoading(), the sound flag the presenter keeps
                    viewModelSoundEnabled = answerItemViewModel.getLoading();
                } else {
                    viewModelSoundEnabled = null;
                }
                updateRegistration(1, viewModelSoundEnabled);
                boolean viewModelSoundEnabledBoolean;
                if (viewModelSoundEnabled != null) {
                    viewModelSoundEnabledBoolean = viewModelSoundEnabled.get();
                } else {
                    viewModelSoundEnabledBoolean = false;
                }
                if (soundFlags != 0) {
                    dirtyFlags |= viewModelSoundEnabledBoolean ? 0x2000L : 0x1000L;
                }
                // sound on or off icon for the right image
                soundDrawable = getDrawableFromResource(rightImage, viewModelSoundEnabledBoolean ? R.drawable.ic_sound_on : R.drawable.ic_sound_off);
            } else {
                soundDrawable = null;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelLoading1;
                if (answerItemViewModel != null) {
                    // read answerItemViewModel.getProgressVisible()
                    viewModelLoading1 = answerItemViewModel.getProgressVisible();
                } else {
                    viewModelLoading1 = null;
                }
                updateRegistration(2, viewModelLoading1);
                if (viewModelLoading1 != null) {
                    viewModelLoading = viewModelLoading1.get();
                } else {
                    viewModelLoading = false;
                }
                // answersList receives the inverse of the value spinner receives: for true the
                // list gets false and the spinner true, and a null item or observable gives the
                // list true and the spinner false.
                viewModelLoadingMInverse = !viewModelLoading;
            } else {
                viewModelLoadingMInverse = false;
                viewModelLoading = false;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> viewModelSubtitle;
                if (answerItemViewModel != null) {
                    // read answerItemViewModel.getTitle()
                    viewModelSubtitle = answerItemViewModel.getTitle();
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                } else {
                    viewModelSubtitleGet = null;
                }
            } else {
                viewModelSubtitleGet = null;
            }

            // 0xcb0 covers full invalidation, a new item, a new answer listener and changes to the
            // empty flag or answer list; both are read together because the binder call below
            // needs both.
            if ((dirtyFlags & 0xcb0L) != 0) {
                ObservableBoolean viewModelSelected;
                ObservableField<List<QuestionDetailsItem>> viewModelAnswers;
                if (answerItemViewModel != null) {
                    // read answerItemViewModel.getEmptyVisible() and answerItemViewModel.getAnswerList()
                    viewModelSelected = answerItemViewModel.getEmptyVisible();
                    viewModelAnswers = answerItemViewModel.getAnswerList();
                } else {
                    viewModelAnswers = null;
                    viewModelSelected = null;
                }
                updateRegistration(4, viewModelSelected);
                updateRegistration(5, viewModelAnswers);
                viewModelSelectedBoolean = viewModelSelected != null ? viewModelSelected.get() : false;
                if (viewModelAnswers != null) {
                    answers = viewModelAnswers.get();
                } else {
                    answers = null;
                }
            } else {
                viewModelSelectedBoolean = false;
                answers = null;
            }
        } else {
            viewModelSelectedBoolean = false;
            answers = null;
            viewModelQuestionTextGet = null;
            soundDrawable = null;
            viewModelLoadingMInverse = false;
            viewModelLoading = false;
            viewModelSubtitleGet = null;
        }
        // Each apply guard uses the same mask as the read that produced its value, so the null and
        // false defaults of skipped reads never reach a view.
        if ((dirtyFlags & 0xc04L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.answersList, viewModelLoadingMInverse);
            mBindingComponent.getVisibilityHelper().setVisible(this.spinner, viewModelLoading);
        }
        if ((dirtyFlags & 0xcb0L) != 0) {
            // The list, listener and empty flag go to the component's review answers binder
            // together; a null item or observable passes a null list and false.
            mBindingComponent.getReviewAnswersBinder().bind(this.answersList, answers, answerListViewModel, viewModelSelectedBoolean);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            this.leftImage.setOnClickListener(onSecondaryClick);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImage, soundDrawable);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            this.rightImage.setOnClickListener(onTertiaryClick);
        }
        // questionText shows the search query and answerText below shows the title; each gets null
        // when the item or its observable is null.
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.questionText, viewModelQuestionTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.answerText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x840L) != 0) {
            this.answerText.setOnClickListener(onPrimaryClick);
        }
    }
}
