/*
 * Binds a screen layout with three included sub-layouts to an ObservableState view model and
 * twelve click listeners. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind; changes of the three observed booleans arrive through onFieldChange and set bits 0x1,
 * 0x2 and 0x4. executeBindings later takes and clears those bits under the lock, reads the view
 * model and writes only the views whose bits are set. It then runs the included bindings so the
 * values it passed them appear in the same pass.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.dashboard.presenter.ObservableState;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

public class FragmentMainBindingImpl extends HomeScreenBinding  {

    /**
     * Eighteen binding slots; slot 0 is the root layout, into which the three sub-layouts are
     * included.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The included layouts occupy slots 12, 13 and 14, matched by position to the layout names
        // and resource ids; mapBindings creates a child binding for each of them.
        INCLUDES.setIncludes(0, 
            new String[] {"view_user_resources_main", "tutorial_main_qq", "tutorial_main_dc"},
            new int[] {12, 13, 14},
            new int[] {com.ellenix.biblemania.R.layout.view_user_resources_main, com.ellenix.biblemania.R.layout.tutorial_main_qq, com.ellenix.biblemania.R.layout.tutorial_main_dc});
        // Views that carry an id but no binding expression still get slots 15 to 17, so
        // mapBindings stores them in the array passed to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.ellenix.biblemania.R.id.vLogo, 15);
        VIEWS_WITH_IDS.put(com.ellenix.biblemania.R.id.vRoundButtonContainer, 16);
        VIEWS_WITH_IDS.put(com.ellenix.biblemania.R.id.vFlGetFreeBible, 17);
    }

    // Bits 0x1-0x8000 mark changed observables and variables; 0x10000 forces a full rebind.
    private long mDirtyFlags = -1L;
    /**
     * Child bindings of the included layouts; they receive values from executeBindings and are
     * invalidated and executed together with this binding.
     */
    private final ScoreBinding userResourcesBinding;
    private final ToggleGradientButtonBinding qqTutorialBinding;
    private final GradientButtonBinding dcTutorialBinding;
    /**
     * Views that only ever receive click listeners; they are kept private to this binding.
     */
    private final View headerView;
    private final LinearLayout prevContainer;
    private final LinearLayout playContainer;
    private final LinearLayout openContainer;
    private final View backView;
    private final View restartView;

    /**
     * Walks the inflated view tree once to collect all 18 slots, then passes the array on.
     */
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Declares 3 local observable fields, the ids 0 to 2 used by updateRegistration, and hands
     * slots 10, 3, 2, 4, 0, 17, 15, 16 and 11 to the superclass in its constructor order.
     */
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (PublisherAdView) bindings[10]
            , (GradientButton) bindings[3]
            , (GradientButton) bindings[2]
            , (GradientButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[17]
            , (View) bindings[15]
            , (LinearLayout) bindings[16]
            , (View) bindings[11]
            );
        // Throws if the binding component is null, since executeBindings calls getVisibilityHelper
        // on it.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        userResourcesBinding = (ScoreBinding) bindings[12];
        // Links the child to this binding so a rebind request from the child is routed here and
        // both run in one pass.
        setContainedBinding(userResourcesBinding);
        qqTutorialBinding = (ToggleGradientButtonBinding) bindings[13];
        setContainedBinding(qqTutorialBinding);
        dcTutorialBinding = (GradientButtonBinding) bindings[14];
        setContainedBinding(dcTutorialBinding);
        this.headerView = (View) bindings[1];
        // Clears the binding tag that mapBindings used to find this view, leaving the tag free for
        // other use.
        this.headerView.setTag(null);
        this.prevContainer = (LinearLayout) bindings[5];
        this.prevContainer.setTag(null);
        this.playContainer = (LinearLayout) bindings[6];
        this.playContainer.setTag(null);
        this.openContainer = (LinearLayout) bindings[7];
        this.openContainer.setTag(null);
        this.backView = (View) bindings[8];
        this.backView.setTag(null);
        this.restartView = (View) bindings[9];
        this.restartView.setTag(null);
        this.adView.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs: 0x10000 is part of every mask in executeBindings that
        // updates a view, so the next pass rebinds all of them.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, so each rebinds all of its own views in the same pass.
        userResourcesBinding.invalidateAll();
        qqTutorialBinding.invalidateAll();
        dcTutorialBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three children still has dirty flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (userResourcesBinding.hasPendingBindings()) {
            return true;
        }
        if (qqTutorialBinding.hasPendingBindings()) {
            return true;
        }
        if (dcTutorialBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every listener setter follows one pattern: store the value in the inherited field, set its
     * own dirty bit, notify observers of the property id, and request a rebind. Here bit 0x80
     * makes executeBindings attach the listener to tertiaryButton.
     */
    @Override
    public void setOnSkipClick(View.OnClickListener OnSkipClick) {
        this.mOnSkipClick = OnSkipClick;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x800 routes this listener to secondaryButton.
     */
    @Override
    public void setOnCloseClick(View.OnClickListener OnCloseClick) {
        this.mOnCloseClick = OnCloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x10 passes this listener to qqTutorialBinding.
     */
    @Override
    public void setOnMenuClick(View.OnClickListener OnMenuClick) {
        this.mOnMenuClick = OnMenuClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x8000 attaches this listener to openContainer.
     */
    @Override
    public void setOnOpenClick(View.OnClickListener OnOpenClick) {
        this.mOnOpenClick = OnOpenClick;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    /**
     * Bit 0x20 attaches this listener to backView.
     */
    @Override
    public void setOnBackClick(View.OnClickListener OnBackClick) {
        this.mOnBackClick = OnBackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Bit 0x200 attaches this listener to playContainer.
     */
    @Override
    public void setOnPlayClick(View.OnClickListener OnPlayClick) {
        this.mOnPlayClick = OnPlayClick;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 passes this listener to userResourcesBinding.
     */
    @Override
    public void setOnSaveClick(View.OnClickListener OnSaveClick) {
        this.mOnSaveClick = OnSaveClick;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 attaches this listener to restartView.
     */
    @Override
    public void setOnRestartClick(View.OnClickListener OnRestartClick) {
        this.mOnRestartClick = OnRestartClick;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Bit 0x4000 attaches this listener to primaryButton.
     */
    @Override
    public void setOnShareClick(View.OnClickListener OnShareClick) {
        this.mOnShareClick = OnShareClick;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 attaches this listener to prevContainer.
     */
    @Override
    public void setOnPrevClick(View.OnClickListener OnPrevClick) {
        this.mOnPrevClick = OnPrevClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x40 passes this listener to dcTutorialBinding.
     */
    @Override
    public void setOnHelpClick(View.OnClickListener OnHelpClick) {
        this.mOnHelpClick = OnHelpClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * The listener is stored in mOnNextClick, and bit 0x400 attaches it to headerView.
     */
    @Override
    public void setOnNextClick(View.OnClickListener OnHeaderClick) {
        this.mOnNextClick = OnHeaderClick;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of the masks for all three observed booleans and for the user-resources
     * model. A new view model therefore makes the next pass read getVisible, getEnabled and
     * getLoading again and move the registrations to the new observables.
     */
    @Override
    public void setViewModel(ObservableState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings: 0 for getVisible, 1
     * for getEnabled and 2 for getLoading. Returning true asks the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDcTutorialVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelQqTutorialVisible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonHidden((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observable's whole value changed; any other property id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelDcTutorialVisible(ObservableBoolean ViewModelDcTutorialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonHidden(ObservableBoolean ViewModelNextButtonHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQqTutorialVisible(ObservableBoolean ViewModelQqTutorialVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear the flags under the lock, so a change that arrives while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read the fields once into locals so each view gets the value that was current when the
        // pass started.
        View.OnClickListener onPrevClick = mOnPrevClick;
        View.OnClickListener onMenuClick = mOnMenuClick;
        View.OnClickListener onBackClick = mOnBackClick;
        View.OnClickListener onHelpClick = mOnHelpClick;
        View.OnClickListener onSkipClick = mOnSkipClick;
        ObservableState viewModel = mViewModel;
        View.OnClickListener onPlayClick = mOnPlayClick;
        View.OnClickListener onHeaderClick = mOnNextClick;
        View.OnClickListener onCloseClick = mOnCloseClick;
        View.OnClickListener onSaveClick = mOnSaveClick;
        View.OnClickListener onRestartClick = mOnRestartClick;
        View.OnClickListener onShareClick = mOnShareClick;
        View.OnClickListener onOpenClick = mOnOpenClick;
        ObservableBoolean viewModelQqTutorialVisible;
        boolean dcTutorialVisible;
        int nextButtonVisibility;
        boolean nextButtonShown;
        boolean qqTutorialVisible;

        // 0x10107 covers the three observables (0x1, 0x2, 0x4), the view model (0x100) and full
        // rebind (0x10000); if none of them is set, no observable is read.
        if ((dirtyFlags & 0x10107L) != 0) {
            // The dc value is needed when either tutorial flag changes, since the overlay depends
            // on both.
            if ((dirtyFlags & 0x10103L) != 0) {
                ObservableBoolean viewModelDcTutorialVisible = null;
                if (viewModel != null) {
                    viewModelDcTutorialVisible = viewModel.getVisible();
                }
                // Moves registration 0 to the current observable; passing null drops the old one,
                // so a replaced view model stops triggering this binding.
                updateRegistration(0, viewModelDcTutorialVisible);

                if (viewModelDcTutorialVisible != null) {
                    dcTutorialVisible = viewModelDcTutorialVisible.get();
                } else {
                    dcTutorialVisible = false;
                }
                if ((dirtyFlags & 0x10103L) != 0) {
                    // Records the outcome as a derived bit: 0x20000 when the dc tutorial is
                    // hidden, which later decides whether the qq value must be read for the
                    // overlay.
                    if (dcTutorialVisible) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                dcTutorialVisible = false;
            }
            if ((dirtyFlags & 0x10102L) != 0) {
                if (viewModel != null) {
                    viewModelQqTutorialVisible = viewModel.getEnabled();
                } else {
                    viewModelQqTutorialVisible = null;
                }
                updateRegistration(1, viewModelQqTutorialVisible);

                if (viewModelQqTutorialVisible != null) {
                    qqTutorialVisible = viewModelQqTutorialVisible.get();
                } else {
                    qqTutorialVisible = false;
                }
            } else {
                viewModelQqTutorialVisible = null;
                qqTutorialVisible = false;
            }
            if ((dirtyFlags & 0x10104L) != 0) {
                // A null view model or null observable counts as not loading, so the button is
                // shown. For example, loading true gives nextButtonShown false, and the ad view
                // turns INVISIBLE and unclickable while keeping its layout space.
                ObservableBoolean viewModelNextButtonHidden = viewModel != null ? viewModel.getLoading() : null;
                updateRegistration(2, viewModelNextButtonHidden);
                nextButtonShown = !(viewModelNextButtonHidden != null ? viewModelNextButtonHidden.get() : false);
                if ((dirtyFlags & 0x10104L) != 0) {
                    dirtyFlags |= nextButtonShown ? 0x100000L : 0x80000L;
                }
                nextButtonVisibility = nextButtonShown ? View.VISIBLE : View.INVISIBLE;
            } else {
                nextButtonShown = false;
                nextButtonVisibility = View.VISIBLE;
            }
        } else {
            viewModelQqTutorialVisible = null;
            nextButtonVisibility = View.VISIBLE;
            dcTutorialVisible = false;
            nextButtonShown = false;
            qqTutorialVisible = false;
        }
        // The overlay blocks clicks while either tutorial is shown.
        boolean overlayActive;
        // Runs only when the dc tutorial is hidden, and reads the qq value again because the
        // earlier qq block runs only for 0x10102. For example, when only 0x1 changed,
        // qqTutorialVisible stayed false until this read.
        if ((dirtyFlags & 0x20000L) != 0) {
            ObservableBoolean qqTutorialVisibleField = viewModel != null ? viewModel.getEnabled() : viewModelQqTutorialVisible;
            overlayActive = true;
            updateRegistration(1, qqTutorialVisibleField);
            if (qqTutorialVisibleField != null) {
                qqTutorialVisible = qqTutorialVisibleField.get();
            }
        } else {
            overlayActive = true;
        }
        // overlayActive becomes dc OR qq: with dc true it stays true, otherwise it takes the qq
        // value, so dc false and qq true give true.
        if ((dirtyFlags & 0x10103L) != 0) {
            if (!dcTutorialVisible) {
                overlayActive = qqTutorialVisible;
            }
        } else {
            overlayActive = false;
        }
        // From here each view is written only when its own bit or the full-rebind bit is set;
        // views whose bits are clear keep their current state.
        if ((dirtyFlags & 0x10100L) != 0) {
            this.userResourcesBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            this.userResourcesBinding.setClickListener(onSaveClick);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            this.qqTutorialBinding.setClickListener(onMenuClick);
        }
        if ((dirtyFlags & 0x10102L) != 0) {
            this.qqTutorialBinding.setLoading(qqTutorialVisible);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.dcTutorialBinding.setClickListener(onHelpClick);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            this.dcTutorialBinding.setLoading(dcTutorialVisible);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.headerView.setOnClickListener(onHeaderClick);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            this.prevContainer.setOnClickListener(onPrevClick);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            this.playContainer.setOnClickListener(onPlayClick);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            this.openContainer.setOnClickListener(onOpenClick);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.backView.setOnClickListener(onBackClick);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            this.restartView.setOnClickListener(onRestartClick);
        }
        if ((dirtyFlags & 0x10104L) != 0) {
            // Both follow getLoading: the ad view is clickable and VISIBLE only when not loading.
            this.adView.setClickable(nextButtonShown);
            this.adView.setVisibility(nextButtonVisibility);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            this.primaryButton.setOnClickListener(onShareClick);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            this.secondaryButton.setOnClickListener(onCloseClick);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.tertiaryButton.setOnClickListener(onSkipClick);
        }
        // The divider's clickability, focus and visibility all follow overlayActive; visibility is
        // applied through the VisibilityHelper supplied by the binding component.
        if ((dirtyFlags & 0x10103L) != 0) {
            this.divider.setClickable(overlayActive);
            this.divider.setFocusable(overlayActive);
            mBindingComponent.getVisibilityHelper().setVisible(this.divider, overlayActive);
        }
        // Children run after their variables were set above, so their new values appear in the
        // same pass as this binding's own updates.
        executeBindingsOn(userResourcesBinding);
        executeBindingsOn(qqTutorialBinding);
        executeBindingsOn(dcTutorialBinding);
    }
}
