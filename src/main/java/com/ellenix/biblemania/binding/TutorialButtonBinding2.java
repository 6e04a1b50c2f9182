/*
 * Binds an enabled flag and a click listener onto a tutorial overlay built from several root
 * views: a button, an overlay view, a tutorial hole and a label, all held by
 * TutorialButtonLayoutBinding. There are no observable fields, so only the two setters and
 * invalidateAll set bits. executeBindings then shows or hides all four views together and attaches
 * the listener to the button.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class TutorialButtonBinding2 extends TutorialButtonLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public TutorialButtonBinding2(DataBindingComponent bindingComponent, View[] roots) {
        // The layout has several roots. mapBindings fills a four-entry array across them, and no
        // ids are mapped separately.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, includedLayouts, viewsWithIds));
    }

    private TutorialButtonBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[3]
                , (android.view.View) bindings[1]
                , (com.ellenix.biblemania.platform.view.widget.TutorialHole) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        // Fails early without a binding component, since every visibility change goes through its
        // helper.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.button.setTag(null);
        this.overlay.setTag(null);
        this.tutorialHole.setTag(null);
        this.label.setTag(null);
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
            // Bit 0x1 is the enabled flag, 0x2 the listener and 0x4 a full invalidate, which is
            // present in both masks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so field notifications never dirty this binding.
        return false;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean enabled = this.mEnabled;
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: setEnabled(false) sets 0x1. Since 0x1 & 0x5 is non-zero, all four views are
        // passed false through the visibility helper and the hole stops taking clicks and focus.
        // Since 0x1 & 0x6 is zero, the listener stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.button, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.overlay, enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.tutorialHole, enabled);
            this.tutorialHole.setClickable(enabled);
            this.tutorialHole.setFocusable(enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.label, enabled);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
    }
}
