/*
 * Binds a tutorial overlay spread over several root views. One enabled flag switches the hole, two
 * side views, the highlight and the text on or off together, and a full refresh loads the tutorial
 * text from a string resource. Setters mark bits and request a rebind; executeBindings snapshots
 * and clears them under the lock and applies what is marked.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class TutorialHoleBindingImpl2 extends TutorialHoleBinding2 {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;

    private final View leftHoleView;

    private final View rightHoleView;
    /**
     * Bits: 0x1 enabled, 0x4 full refresh. All bits start set until invalidateAll narrows the mask
     * to 0x4.
     */
    private long dirtyFlags = -1L;

    public TutorialHoleBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings scans every root for five slots. The first root becomes the binding's main
        // root, and setRootTag links all of them to this binding.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }

    private TutorialHoleBindingImpl2(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot order: 0 hole, 1 left view, 2 right view, 3 highlight, 4 text.
        super(bindingComponent, root[0], 0
            , (com.ellenix.biblemania.platform.view.widget.TutorialHole) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.leftHoleView = (View) bindings[1];
        this.leftHoleView.setTag(null);
        this.rightHoleView = (View) bindings[2];
        this.rightHoleView.setTag(null);
        this.tutorialHole.setTag(null);
        this.highlightView.setTag(null);
        this.tutorialText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing outside the setters marks this binding dirty.
        return false;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean notEnabled = false;
        boolean Enabled = enabled;
        long enabledDirty = dirtyFlags & 0x5L;

        if (enabledDirty != 0L) {
            notEnabled = !(Enabled);
        }
        if (enabledDirty != 0L) {
            // With enabled true, the side views take clicks and all five views show. With false,
            // all five hide and the side views stop taking clicks.
            this.leftHoleView.setClickable(Enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.leftHoleView, Enabled);
            this.rightHoleView.setClickable(Enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.rightHoleView, Enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.tutorialHole, Enabled);
            // The hole itself only takes touches while the overlay is off.
            this.tutorialHole.setClickable(notEnabled);
            this.tutorialHole.setFocusable(notEnabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.highlightView, Enabled);
            mBindingComponent.getVisibilityHelper().setVisible(this.tutorialText, Enabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The text is set only on a full refresh, so it is loaded once after construction or
            // invalidateAll and never by setEnabled.
            mBindingComponent.getTextStyler().setTextFromResource(this.tutorialText, R.string.tutorial_text_tap_or_drag_some_letters);
        }
    }

}
