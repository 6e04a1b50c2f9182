/*
 * Binds a layout with several root views to a loading flag and a click listener. Setting either
 * value marks a dirty bit and requests a rebind. executeBindings then applies the loading flag to
 * the visibility of all three views through the component's VisibilityHelper and attaches the
 * listener to actionButton. No observables are registered, so only the setters trigger updates.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

public class GradientButtonBindingImpl2 extends GradientButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // 0x1: loading, 0x2: click listener, 0x4: full rebind
    private long mDirtyFlags = -1L;
    private final TextView titleText;

    /**
     * The roots array is walked for three binding slots, and roots[0] is passed to the superclass
     * as the root view.
     */
    public GradientButtonBindingImpl2(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private GradientButtonBindingImpl2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0, (GradientButton) bindings[0], (View) bindings[1]
            );
        // Throws if no binding component was given, since visibility is applied through it.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.overlay.setTag(null);
        // Stores this binding on every root view, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so one pass writes both visibility and
                // the listener.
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
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * With zero observed fields, no observable change is routed here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        View.OnClickListener clickListener = mClickListener;

        // Title, button and overlay share one flag: true shows all three, false hides all three in
        // whatever way the helper defines hiding.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.titleText, loading);
            mBindingComponent.getVisibilityHelper().setVisible(this.actionButton, loading);
            mBindingComponent.getVisibilityHelper().setVisible(this.overlay, loading);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
