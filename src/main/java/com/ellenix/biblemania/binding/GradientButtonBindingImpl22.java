/*
 * Binds a layout with several root views to the loading flag and click listener declared by
 * ToggleGradientButtonBinding. Each setter records a dirty bit and requests a rebind.
 * executeBindings copies the flags out and clears them under the lock, applies the loading flag to
 * the visibility of all three views through VisibilityHelper, and sets the listener on
 * gradientButton. onFieldChange always returns false because no observable is registered.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

public class GradientButtonBindingImpl22 extends ToggleGradientButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // 0x1: loading, 0x2: click listener, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final TextView titleText;

    public GradientButtonBindingImpl22(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private GradientButtonBindingImpl22(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root, slots 0 and 1 fill gradientButton and buttonView,
        // and 0 local fields are declared.
        super(bindingComponent, roots[0]
            , 0, (GradientButton) bindings[0], (View) bindings[1]
            );
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.gradientButton.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both the visibility write and the listener write on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The new flag is read by executeBindings, not here, so several calls before one pass lead to
     * a single write of the last value.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock lets a setter called during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        View.OnClickListener clickListener = this.mClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.titleText, loading);
            mBindingComponent.getVisibilityHelper().setVisible(this.gradientButton, loading);
            mBindingComponent.getVisibilityHelper().setVisible(this.buttonView, loading);
        }
        // Also runs on full rebind, so a listener that was never set is written as null, clearing
        // any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.gradientButton.setOnClickListener(clickListener);
        }
    }
}
