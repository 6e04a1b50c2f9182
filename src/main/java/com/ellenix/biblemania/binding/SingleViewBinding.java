/*
 * Binds a layout with one mapped view and no observables. Construction clears that view's tag,
 * tags the root and marks the binding dirty. executeBindings() only clears the dirty flag, so
 * hasPendingBindings() turns false after the first pass and stays false until invalidateAll() runs
 * again.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends BaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The constructor's call to invalidateAll() replaces -1 with 1.
     */
    private long dirtyFlags = -1L;

    private final View rootView;

    public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for exactly one view, which lands at index 0 of the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes,
                sViewsWithIds));
    }

    /**
     * Sets bit 1 so that hasPendingBindings() reports pending work until executeBindings() runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable slots exist, since the constructor passes 0 to the superclass, so this always
     * returns false and no change callback asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view gets a value, so clearing the flag under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped view's tag is cleared and the root is tagged before invalidateAll() requests
        // the first pass.
        super(bindingComponent, root, 0);
        rootView = (View) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
