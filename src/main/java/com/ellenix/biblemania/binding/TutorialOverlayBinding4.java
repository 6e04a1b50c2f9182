/*
 * Binds a tutorial overlay whose layout has several root views to a single boolean, enabled.
 * setEnabled sets bit 1 and invalidateAll sets bit 4. executeBindings takes and clears those bits
 * under a lock. When either is set (mask 5), it shows or hides the overlay, highlight, hole and
 * text views through the VisibilityHelper from the DataBindingComponent, and makes the hole
 * clickable and focusable only when enabled is false.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class TutorialOverlayBinding4 extends TutorialOverlayBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.view.View overlayView;
    // bits of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public TutorialOverlayBinding4(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View[] _roots) {
        // mapBindings fills four slots across all roots; this layout has no includes and no
        // id-only views, so both tables are null.
        this(_bindingComponent, _roots, ViewDataBinding.mapBindings(_bindingComponent, _roots, 4, sIncludes, sViewsWithIds));
    }

    private TutorialOverlayBinding4(androidx.databinding.DataBindingComponent _bindingComponent, View[] _root,
                                    Object[] _bindings) {
        // Passes 0 observed fields and uses the first root as the superclass root view.
        super(_bindingComponent, _root[0], 0
                , (android.view.View) _bindings[3]
                , (com.ellenix.biblemania.platform.view.widget.TutorialHole) _bindings[0]
                , (android.widget.TextView) _bindings[2]
        );
        // Fails at construction when the component is missing, since executeBindings calls
        // getVisibilityHelper on it.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.overlayView = (android.view.View) _bindings[1];
        this.overlayView.setTag(null);
        this.highlightView.setTag(null);
        this.tutorialHole.setTag(null);
        this.tutorialText.setTag(null);
        // Tags each of the roots so the binding can be found from any of them.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; mask 5 covers it together with the enabled bit
            // 1.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidBooleanEnabled = false;
        boolean androidBooleanEnabledNot = false;
        boolean enabled = this.enabled;

        // Example: setEnabled(false) leaves flags at 1; 1 & 5 is nonzero, so the four views are
        // hidden and tutorialHole becomes clickable and focusable.
        if ((dirtyFlags & 5) != 0) {
            androidBooleanEnabled = enabled;
            androidBooleanEnabledNot = !androidBooleanEnabled;
        }
        if ((dirtyFlags & 5) != 0) {
            this.mBindingComponent.getVisibilityHelper().setVisible(this.overlayView, androidBooleanEnabled);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.highlightView, androidBooleanEnabled);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialHole, androidBooleanEnabled);
            this.tutorialHole.setClickable(androidBooleanEnabledNot);
            this.tutorialHole.setFocusable(androidBooleanEnabledNot);
            this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialText, androidBooleanEnabled);
        }
    }
}
