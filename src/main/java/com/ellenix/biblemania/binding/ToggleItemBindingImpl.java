/*
 * Shows or hides a root FrameLayout from the progress-visible flag of a FormViewData. Setting the
 * view model, invalidating, or a change of that one ObservableBoolean each set a dirty bit.
 * executeBindings reads the flag and passes it to the binding component's VisibilityHelper.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.auth.base.FormViewData;

public class ToggleItemBindingImpl extends AuthProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bit 0x1 marks an observable change, 0x2 a new view model and 0x4 a full refresh; the
     * constructor replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the root view is bound, so no extra view ids are mapped.
        sViewsWithIds = null;
    }

    public ToggleItemBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)
        );
    }

    private ToggleItemBindingImpl(
            @NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root,
            @NonNull final Object[] bindings
    ) {
        // One observable slot, for the progress-visible flag.
        super(bindingComponent, root, 1);

        // Fails at construction if no binding component was supplied, since executeBindings calls
        // getVisibilityHelper on it.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setAuthProgressViewModel(@Nullable FormViewData AuthProgressViewModel) {

        this.authProgressViewModel = AuthProgressViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own view-model property before scheduling the
        // rebind.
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
        switch (localFieldId) {
            case 0:
                return onChangeIsVisible((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsVisible(
            final ObservableBoolean observable,
            final int fieldId
    ) {
        // Observable fields report a change of their value with property id 0; other ids need no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FormViewData authProgressViewModel = this.authProgressViewModel;
        ObservableBoolean authProgressViewModelGetProgressVisible = null;
        // 0x7 covers all three bits, so any pending change re-reads the flag.
        long changedFlags = dirtyFlags & 0x7L;
        boolean authProgressViewModelGetProgressVisibleInt = false;

        if (changedFlags != 0L) {
            if (authProgressViewModel != null) {
                authProgressViewModelGetProgressVisible = authProgressViewModel.getProgressVisible();
            }
            // A null observable, as with no view model, drops the listener held in slot 0.
            updateRegistration(0, authProgressViewModelGetProgressVisible);
            if (authProgressViewModelGetProgressVisible != null) {
                // With no view model or observable the flag stays false, so the root is hidden.
                authProgressViewModelGetProgressVisibleInt = authProgressViewModelGetProgressVisible.get();
            }
        }

        if (changedFlags != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(mboundView0, authProgressViewModelGetProgressVisibleInt);
        }
    }
}
