/*
 * Binds one level list item to a LevelItemViewData. It watches seven observables and a click
 * listener, records which of them changed as bits in mDirtyFlags, and on the next rebind pushes
 * the latest values to the views. The root frame is focusable and clickable only when the level is
 * unlocked. The level-number text shows while unlocked and the divider while locked. Two views
 * take background resource ids, and the stars layout receives three counts in one call. Setters
 * and observable callbacks only mark bits; executeBindings does all of the reading and view
 * writing.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.presentation.binding.stars.StarsLayoutBindingAdapters;
import com.ellenix.biblemania.platform.view.widget.StarsLayout;
import com.ellenix.biblemania.ui.level.LevelItemViewData;

@SuppressWarnings("unchecked")
public class StarsItemBinding extends LevelItemBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * With no id map, mapBindings locates all five views through their binding tags.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    /**
     * Bits 0x1 to 0x40 follow the seven observables, 0x80 the click listener, 0x100 the view model
     * and 0x200 full invalidation. The field starts at -1 so the binding reads as pending until
     * invalidateAll narrows it in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout rootLayout;
    private final TextView titleText;
    private final View divider;

    public StarsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    private StarsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, ids 0 to 6, are reserved to match the cases in onFieldChange.
        // Slots 2 and 1 of the bindings array become the superclass's background and starsLayout.
        super(bindingComponent, root, 7
                , (View) bindings[2]
                , (StarsLayout) bindings[1]
        );
        // Throws without a DataBindingComponent, because executeBindings calls three adapter
        // getters on mBindingComponent with no null check.
        this.ensureBindingComponentIsNotNull(StarsLayoutBindingAdapters.class);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        this.background.setTag(null);
        this.starsLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is inside every mask tested in executeBindings, so this one bit makes the next
            // pass re-read all values and rewrite every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectedStars((ObservableInt) object, fieldId);
            case 1:
                return onChangeLevel((ObservableInt) object, fieldId);
            case 2:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFocusable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeMaxStars((ObservableInt) object, fieldId);
            case 5:
                return onChangeStars((ObservableInt) object, fieldId);
            case 6:
                return onChangeProgress((ObservableInt) object, fieldId);
        }
        return false;
    }

    // fieldId 0 marks a change of the whole observable.
    private boolean onChangeSelectedStars(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFocusable(ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevel(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStars(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMaxStars(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LevelItemViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshot and cleared under the lock, so a change that arrives during the
        // pass marks new bits for the following pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener _clickListener = this.mClickListener;
        LevelItemViewData _viewModel = this.mViewModel;
        int viewModelStarsGet = 0;
        int viewModelLevelState = 0;
        String viewModelLabelGetValue = null;
        int viewModelStarsGet1 = 0;
        int viewModelMaxStarsGet = 0;
        int viewModelSelectedStarsGet = 0;
        boolean viewModelFocusable = false;
        boolean viewModelFocusableViewViewModelFocusableFalseViewViewModelFocusableTrue = false;

        if ((dirtyFlags & 0x3ffL) != 0) {

            // The lock-icon resource id ends up as the divider's background. A missing view model
            // or field leaves it at 0.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableInt viewModelSelectedStars = null;

                if (_viewModel != null) {
                    viewModelSelectedStars = _viewModel.getLockIcon();
                }
                updateRegistration(0, viewModelSelectedStars);
                if (viewModelSelectedStars != null) {
                    viewModelSelectedStarsGet = viewModelSelectedStars.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelLevel = null;

                if (_viewModel != null) {
                    viewModelLevel = _viewModel.getBackgroundRes();
                }
                updateRegistration(1, viewModelLevel);
                if (viewModelLevel != null) {
                    viewModelLevelState = viewModelLevel.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelLabel = null;

                if (_viewModel != null) {
                    viewModelLabel = _viewModel.getLevelNumber();
                }
                updateRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGetValue = viewModelLabel.get();
                }
            }
            // The click-listener bit widens this mask so the unlocked value is available whenever
            // setOnClick has to run.
            if ((dirtyFlags & 0x388L) != 0) {
                ObservableBoolean viewModelFocusableObservable = null;

                if (_viewModel != null) {
                    viewModelFocusableObservable = _viewModel.getUnlocked();
                }
                updateRegistration(3, viewModelFocusableObservable);
                if (viewModelFocusableObservable != null) {
                    viewModelFocusable = viewModelFocusableObservable.get();
                }

                // The inverse is computed only when the unlocked observable, the view model or
                // full invalidation is dirty, since only the divider visibility uses it.
                if ((dirtyFlags & 0x308L) != 0) {
                    viewModelFocusableViewViewModelFocusableFalseViewViewModelFocusableTrue = !viewModelFocusable;
                }
            }
            // The three counts are read and re-registered together whenever any one of them
            // changes. bindStars therefore always receives a consistent set rather than a mix of
            // fresh and default values.
            if ((dirtyFlags & 0x370L) != 0) {
                ObservableInt viewModelMaxStars = null;
                ObservableInt viewModelStars = null;
                ObservableInt viewModelProgress = null;

                if (_viewModel != null) {
                    viewModelMaxStars = _viewModel.getCorrectCount();
                    viewModelStars = _viewModel.getQuestionCount();
                    viewModelProgress = _viewModel.getStarCount();
                }
                updateRegistration(4, viewModelMaxStars);
                updateRegistration(5, viewModelStars);
                updateRegistration(6, viewModelProgress);
                if (viewModelMaxStars != null) {
                    viewModelMaxStarsGet = viewModelMaxStars.get();
                }
                if (viewModelStars != null) {
                    viewModelStarsGet = viewModelStars.get();
                }
                if (viewModelProgress != null) {
                    viewModelStarsGet1 = viewModelProgress.get();
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // For example, with no view model, unlocked reads false: the root is not focusable,
            // the label is hidden and the divider is shown.
            this.rootLayout.setFocusable(viewModelFocusable);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.titleText, viewModelFocusable);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.divider, viewModelFocusableViewViewModelFocusableFalseViewViewModelFocusableTrue);
        }
        if ((dirtyFlags & 0x388L) != 0) {

            // Sets the listener and makes the root clickable only when unlocked, so taps on a
            // locked item are not delivered even though a listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.rootLayout, _clickListener, viewModelFocusable);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.mBindingComponent.getViewBindingAdapters().setBackgroundRes(this.divider, viewModelSelectedStarsGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.mBindingComponent.getViewBindingAdapters().setBackgroundRes(this.background, viewModelLevelState);
        }
        if ((dirtyFlags & 0x370L) != 0) {

            // The arguments are passed in the order getStarCount, getQuestionCount,
            // getCorrectCount. Each is 0 when the view model or its field is missing.
            this.mBindingComponent.getStarsLayoutBindingAdapters().bindStars(this.starsLayout, viewModelStarsGet1, viewModelStarsGet, viewModelMaxStarsGet);
        }
    }

}
