/*
 * Binds a button layout: the click listener goes onto the action button, and the selected flag
 * shows or hides the whole root through the component's VisibilityHelper. Setters mark bits in a
 * pending mask and request a rebind. executeBindings clears the mask and applies only what is
 * marked.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;

public class ConfirmButtonBindingImpl extends ConfirmButtonBinding {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0x1 click listener, 0x2 selected, 0x4 full refresh. The mask starts with all bits set
     * until invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Three slots: 0 is the root, 1 the tagged action button, and 2 the logo view located by
        // id. There are no included layouts.
        ConfirmButtonBindingImpl.viewsWithIds.put(R.id.vLogoStacked, 2);
    }
    public ConfirmButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ConfirmButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ellenix.biblemania.platform.view.widget.GradientButton) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Throws at construction when no binding component is present, since executeBindings calls
        // the component for visibility.
        this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton.setTag(null);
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
        // No observable fields are registered (local field count 0), so no outside change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = clickListener;
        boolean Selected = selected;
        long clickListenerDirty = dirtyFlags & 0x5L;

        // Example: setSelected(false) leaves flags at 0x2. Mask 0x6 matches, so the root is
        // hidden; 0x5 does not, so the listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.rootLayout, Selected);
        }
        if (clickListenerDirty != 0L) {
            this.actionButton.setOnClickListener(ClickListener);
        }
    }

}
