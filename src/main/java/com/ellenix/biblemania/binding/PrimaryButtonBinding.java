/*
 * Binds a button card whose state comes from inherited loading, title, selected, visible, subtitle
 * and click-listener fields. Setters store a value, set its bit and request a rebind.
 * executeBindings snapshots the bits, works out which text and spacer are visible from loading and
 * selected, and updates only the views whose inputs changed. The title fills two text views, the
 * subtitle becomes the button's text, and the visible flag is passed to setAlphaByState for the
 * root.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;

public class PrimaryButtonBinding extends CardItemBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no includes and no id-only views, mapBindings fills five slots: the root at 0 and four
     * tagged views at 1 to 4.
     */
    private static final SparseIntArray viewsWithIds = null;
    private final TextView primaryText;
    private final GradientButton submitButton;
    private final View spacerView;
    private final TextView secondaryText;
    /**
     * Input bits: 0x1 loading, 0x2 title, 0x4 selected, 0x8 visible, 0x10 subtitle, 0x20 click
     * listener, 0x40 full refresh. Bits 0x80 to 0x400 are set only on the local copy inside
     * executeBindings.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout rootLayout;
    public PrimaryButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private PrimaryButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is registered, so onFieldChange never marks a
        // change.
        super(bindingComponent, root, 0
        );
        // Throws at construction when no binding component is present; executeBindings reaches its
        // adapters through it.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (GradientButton) bindings[1];
        this.submitButton.setTag(null);
        this.spacerView = (View) bindings[2];
        this.spacerView.setTag(null);
        this.primaryText = (TextView) bindings[3];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[4];
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x40, which every input mask in executeBindings includes, so a full
            // refresh updates all views.
            this.dirtyFlags = 64L;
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
        return false;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean Loading = loading;
        java.lang.String Title = title;
        boolean Selected = selected;
        boolean Visible = visible;
        java.lang.String Subtitle = subtitle;
        android.view.View.OnClickListener OnClickListener = clickListener;
        // Mask 0x45: visibility depends on loading and selected, so a change in either, or a full
        // refresh, recomputes it.
        long loadingDirty = dirtyFlags & 0x45L;
        boolean spacerVisible = false;
        boolean notLoading;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                // Records the branch taken: 0x100 when loading and 0x80 when not, with 0x200 and
                // 0x400 below doing the same for notLoading. One bit of 0x500 is therefore set
                // whenever this block runs, so notSelected is computed in both cases.
                dirtyFlags |= Loading ? 256L : 128L;
            }
            notLoading = !Loading;
            if ((dirtyFlags & 0x45L) != 0L) {
                dirtyFlags |= notLoading ? 1024L : 512L;
            }
        } else {
            notLoading = false;
        }
        long titleDirty = dirtyFlags & 0x42L;
        long selectedDirty = dirtyFlags & 0x44L;
        long visibleDirty = dirtyFlags & 0x48L;
        long subtitleDirty = dirtyFlags & 0x50L;
        long clickListenerDirty = dirtyFlags & 0x60L;
        boolean notSelected;
        if ((dirtyFlags & 0x500L) != 0L) {
            notSelected = !Selected;
        } else {
            notSelected = false;
        }
        long visibilityDirty = dirtyFlags & 0x45L;
        boolean primaryTextVisible;
        // The spacer shows while not loading, the primary text while loading; both hide once selected.
        if (visibilityDirty != 0L) {
            // Worked case: loading true, selected false and only 0x1 dirty give notSelected true.
            // The primary text therefore shows, and spacerVisible stays at its false default.
            primaryTextVisible = Loading ? notSelected : false;
            if (notLoading) {
                spacerVisible = notSelected;
            }
        } else {
            primaryTextVisible = false;
        }

        if (visibleDirty != 0L) {
            mBindingComponent.getViewBindingAdapters().setAlphaByState(this.rootLayout, Boolean.valueOf(Visible), null);
        }
        if (clickListenerDirty != 0L) {
            submitButton.setOnClickListener(OnClickListener);
        }
        if (subtitleDirty != 0L) {
            // The subtitle, not the title, becomes the submit button's own text.
            TextViewBindingAdapter.setText(this.submitButton, Subtitle);
        }
        if (visibilityDirty != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(this.spacerView, spacerVisible);
            mBindingComponent.getVisibilityHelper().setVisible(this.primaryText, primaryTextVisible);
        }
        if (titleDirty != 0L) {
            TextViewBindingAdapter.setText(this.primaryText, Title);
            // One title feeds both text views, and which one is seen depends on state. The primary
            // text follows the visibility rule above; the secondary text shows only while
            // selected.
            TextViewBindingAdapter.setText(this.secondaryText, Title);
        }
        if (selectedDirty != 0L) {
            mBindingComponent.getVisibilityHelper().setVisible(this.secondaryText, Selected);
        }
    }
}
