/*
 * Binds a click listener and an enabled flag onto the same four-view tutorial layout as
 * TutorialButtonBinding2, but through the TutorialButtonBinding base and its confirmButton,
 * overlay, hole and messageView fields. Only the setters and invalidateAll set bits.
 * executeBindings attaches the listener to confirmButton and shows or hides all four views from
 * the enabled flag.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

/**
 * The bits are the reverse of TutorialButtonBinding2: 0x1 is the listener, 0x2 the enabled flag
 * and 0x4 a full invalidate.
 */
public class TutorialFooterBinding extends TutorialButtonBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public TutorialFooterBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includedLayouts, viewsWithIds));
    }

    private TutorialFooterBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[3]
                , (android.view.View) bindings[1]
                , (com.ellenix.biblemania.platform.view.widget.TutorialHole) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Fails early without a binding component, since every visibility change goes through its
        // helper.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.confirmButton.setTag(null);
        this.overlay.setTag(null);
        this.hole.setTag(null);
        this.messageView.setTag(null);
        this.setRootTag(roots);
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this method never reports a change.
        return false;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean enabled = this.enabled;
        // Example: setClickListener sets 0x1. Since 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero,
        // only the button's listener is replaced and visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.confirmButton, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.overlay, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.hole, enabled);
            // The hole's click and focus handling follow the same flag as its visibility, so a
            // disabled tutorial's hole takes neither.
            this.hole.setClickable(enabled);
            this.hole.setFocusable(enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.messageView, enabled);
        }
    }
}
