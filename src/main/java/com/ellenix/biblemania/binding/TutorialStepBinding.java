/*
 * Binds a tutorial step laid out with several root views, where one highlighted flag shows or
 * hides every overlay view together and a click listener goes to the button. Setters set a dirty
 * bit and request a rebind; executeBindings applies only the parts whose bits are set.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public class TutorialStepBinding extends TutorialOverlayBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1;

    public TutorialStepBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots) {
        // mapBindings scans all roots for five views; the parent constructor gets only roots[0] as
        // its root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, includes, viewsWithIds));
    }

    private TutorialStepBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View[] roots, final Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (GradientButton) bindings[4]
                , (View) bindings[1]
                , (TutorialHole) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // Throws unless a binding component is supplied, since visibility is set through its
        // VisibilityHelper.
        ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.button.setTag(null);
        this.overlay.setTag(null);
        this.hole.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        // Every root is tagged, so the binding can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean highlighted = this.highlighted;
        final View.OnClickListener clickListener = this.clickListener;
        // Bits: 0x1 highlighted, 0x2 click listener, 0x4 full refresh; each mask adds 0x4 so
        // invalidateAll refreshes both parts.
        if ((dirtyFlags & 0x6L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.button, highlighted);
            mBindingComponent.getVisibilityHelper().setVisible(this.overlay, highlighted);
            mBindingComponent.getVisibilityHelper().setVisible(this.hole, highlighted);
            // When highlighted is false the hole stops taking clicks and focus as well as being
            // hidden; true restores both.
            this.hole.setClickable(highlighted);
            this.hole.setFocusable(highlighted);
            mBindingComponent.getVisibilityHelper().setVisible(this.titleView, highlighted);
            mBindingComponent.getVisibilityHelper().setVisible(this.messageView, highlighted);
        }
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
            // 0x4 alone triggers both blocks of executeBindings.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is registered, so only the two setters mark this binding dirty.
        return false;
    }

    @Override
    public void setHighlighted(@Nullable final boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            // Only mask 0x5 reads 0x1, so a highlight change leaves the click listener untouched.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable final View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
}
