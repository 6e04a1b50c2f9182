package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewData;

/**
 * Binding for the start screen. The root FrameLayout is slot 0, and two included layouts sit in
 * slots 6 and 7. All view updates happen in executeBindings, driven by bits in mDirtyFlags.
 */
public class StartScreenBinding extends FragmentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConfirmButtonBinding mboundView2;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final AuthProgressBinding mboundView7;
    /**
     * Bits: 0x1 is the loading observable, 0x2 to 0x20 the five click-listener fields, 0x40
     * viewModel and 0x80 full invalidation. The value starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1L;

    static {
        // Ten slots must match the count passed to mapBindings. Slot 0 includes view_play_button
        // in slot 6 and view_auth_progress in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"view_play_button", "view_auth_progress"}, new int[] {6, 7}, new int[] {R.layout.view_play_button, R.layout.view_auth_progress});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions take the last slots, 8 and 9.
        sViewsWithIds.put(R.id.vLogo, 8);
        sViewsWithIds.put(R.id.vTvOr, 9);
    }

    public StartScreenBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StartScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (GradientButton) bindings[2]
                , (GradientButton) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        // Fails at construction when no binding component was supplied, instead of later when
        // executeBindings calls mBindingComponent.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are held.
        this.adView.setTag(null);
        this.mboundView2 = (ConfirmButtonBinding) bindings[6];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (AuthProgressBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.nextButton.setTag(null);
        this.bodyText.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every mask in executeBindings includes 0x80.
                mDirtyFlags = 128;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        mboundView2.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, because executeBindings flushes
        // them.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOnSkipClickListener(@Nullable android.view.View.OnClickListener OnSkipClick) {
        this.mOnSkipClick = OnSkipClick;
        // The bit is set under the lock so a concurrent executeBindings, which reads and clears
        // mDirtyFlags, cannot lose it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setOnNextClickListener(@Nullable android.view.View.OnClickListener OnNextClick) {
        this.mOnQqClick = OnNextClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setOnQqClickListener(@Nullable android.view.View.OnClickListener OnQqClick) {
        this.mOnFreeBibleClick = OnQqClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnFreeBibleClickListener(@Nullable android.view.View.OnClickListener OnFreeBibleClick) {
        this.mOnNextClick = OnFreeBibleClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setOnDcClickListener(@Nullable android.view.View.OnClickListener OnDcClick) {
        this.mOnDcClick = OnDcClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable WelcomeViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // field id 0 means that every property of the observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true asks for a pass, and mask 0xc1 then re-reads loading.get().
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen in one locked step. A bit set after this point stays for the
            // next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        boolean viewModelLoadingInverse = false;
        // Each field is copied once so every write in this pass uses the same value even if a
        // setter runs meanwhile.
        android.view.View.OnClickListener onSkipClick = this.mOnSkipClick;
        android.view.View.OnClickListener onQqClick = this.mOnQqClick;
        android.view.View.OnClickListener onFreeBibleClick = this.mOnFreeBibleClick;
        android.view.View.OnClickListener onNextClick = this.mOnNextClick;
        android.view.View.OnClickListener onDcClick = this.mOnDcClick;
        WelcomeViewData viewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0xc1 is full invalidation, a new viewModel or a loading change. With a null viewModel or
        // null loading, loadingGet stays false: loadingView gets false and mboundView2 gets
        // selected true.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Re-registered on every pass so a replaced viewModel or loading field moves the
                // listener to the current observable. Id 0 is the slot onFieldChange handles.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                viewModelLoadingInverse = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setSelected(viewModelLoadingInverse);
            mBindingComponent.getVisibilityHelper().setVisible(this.nextButton, viewModelLoadingGet);
        }
        // Each listener is pushed only when its own field bit or 0x80 is set; for example 0x88
        // covers onFreeBibleClick.
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setClickListener(onFreeBibleClick);
        }
        // 0xc0 means the included progress binding gets the view model on full invalidation or
        // replacement, but not on loading changes alone.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView7.setAuthProgressViewModel(viewModel);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.rootLayout.setOnClickListener(onNextClick);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.adView.setOnClickListener(onQqClick);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleText.setOnClickListener(onDcClick);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.bodyText.setOnClickListener(onSkipClick);
        }
        // Included bindings run after the parent has handed them new values, so those values reach
        // their views in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView7);
    }
}
