/*
 * Shows or hides a single overlay according to the loading ObservableBoolean of a LoadingViewData.
 * setViewModel marks bit 0x2, a change of the observed boolean arrives through onFieldChange and
 * marks bit 0x1, and invalidateAll sets 0x4. executeBindings treats all three alike: it re-reads
 * the boolean and points observation slot 0 at it before updating the overlay.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.ui.leaderboard.LoadingViewData;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class LeaderboardLoadingBindingImpl extends LeaderboardLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout overlay;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LeaderboardLoadingBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, LeaderboardLoadingBindingImpl.sIncludes, LeaderboardLoadingBindingImpl.sViewsWithIds));
    }

    private LeaderboardLoadingBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Reserves one observed local field, slot 0, for the loading boolean.
        super(bindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        (this.overlay = (FrameLayout)array[0]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Only field id 0 marks the loading bit and returns true, so that a rebind follows; any other
     * id is ignored.
     */
    private boolean onLoadingChanged(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableBoolean loading = null;
        final LoadingViewData viewModel = this.viewModel;
        final long loadingFlags = mDirtyFlags & 0x7L;
        boolean isLoading = false;
        if (loadingFlags != 0x0L) {
            if (viewModel != null) {
                loading = viewModel.getLoading();
            }
            // Points slot 0 at the current boolean, so once a new view model arrives, changes to
            // the old one no longer reach this binding; a null value leaves the slot watching
            // nothing.
            this.updateRegistration(0, loading);
            // With no view model or no boolean, isLoading stays false and the overlay is hidden.
            if (loading != null) {
                isLoading = loading.get();
            }
        }
        if (loadingFlags != 0x0L) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.overlay, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Casts without checking, since executeBindings only ever registers slot 0 with an
        // ObservableBoolean.
        return this.onLoadingChanged((ObservableBoolean)object, fieldId);
    }

    @Override
    public void setViewModel(final LoadingViewData viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
}
