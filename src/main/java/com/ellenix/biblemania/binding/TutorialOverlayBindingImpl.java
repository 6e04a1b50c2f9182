/*
 * Binds a tutorial overlay made of several root views to two values. The enabled flag shows or
 * hides six views and decides which of them take touches, and the click listener goes to
 * borderView. The setters store the value, set a dirty bit and request a rebind, and
 * executeBindings clears the bits and applies only what changed. With no observable fields, only
 * the setters start updates.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public class TutorialOverlayBindingImpl extends TutorialOverlayBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = null;
    }
    // views
    private final View backgroundView;
    private final View highlightView;
    private final TextView labelView;
    private final View borderView;

    /**
     * Bits: 0x1 click listener, 0x2 enabled flag, 0x4 full invalidate.
     */
    private long mDirtyFlags = -1L;

    public TutorialOverlayBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several root views; mapBindings gathers the six tagged views across all
        // of them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViews));
    }
    private TutorialOverlayBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 observable slots; roots[0] serves as the binding root, and indexes 3 and 0 become
        // targetView and hole.
        super(bindingComponent, roots[0], 0
            , (View) bindings[3]
            , (TutorialHole) bindings[0]
            );
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.backgroundView = (View) bindings[1];
        this.backgroundView.setTag(null);
        this.highlightView = (View) bindings[2];
        this.highlightView.setTag(null);
        this.labelView = (TextView) bindings[4];
        this.labelView.setTag(null);
        this.borderView = (View) bindings[5];
        this.borderView.setTag(null);
        this.targetView.setTag(null);
        this.hole.setTag(null);
        // Tags every root, so the binding can be found from any of them.
        this.setRootTag(roots);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the full-invalidate bit, which both write masks include.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: right after construction mEnabled is false, so the first pass hides all six
        // views, makes the background and highlight unclickable, and makes the hole clickable and
        // focusable.
        boolean enabled = this.mEnabled;
        boolean notEnabled = false;

        // 0x6 is the enabled bit or the full-invalidate bit.
        if ((dirtyFlags & 0x6L) != 0) {
                notEnabled = !enabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With the flag true, the background and highlight views are shown and clickable, so
            // they take touches over the content below.
            this.backgroundView.setClickable(enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.backgroundView, enabled);
            this.highlightView.setClickable(enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.highlightView, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.labelView, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.borderView, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.targetView, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.hole, enabled);
            // the hole only takes touches while the overlay is off
            this.hole.setClickable(notEnabled);
            this.hole.setFocusable(notEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // 0x5 is the listener bit or the full-invalidate bit; only borderView gets the
            // listener.
            this.borderView.setOnClickListener(clickListener);
        }
    }
}
