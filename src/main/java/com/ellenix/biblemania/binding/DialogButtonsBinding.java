/*
 * Binds a row made of a frame, a gradient button, a divider and two text views to the skipped,
 * correct, visible, title, subtitle and click-listener values kept by the parent class. Each
 * setter stores its value, sets one dirty bit and requests a rebind. executeBindings later takes
 * and clears the bits under the lock and updates only the views whose mask overlaps them. Bit 0x40
 * marks a full refresh and is part of every mask.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.presentation.binding2.ViewBindingAdapters;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

public class DialogButtonsBinding extends QuestionDetailsItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final GradientButton button;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x40. Bits: 0x1
     * skipped, 0x2 title, 0x4 correct, 0x8 visible, 0x10 subtitle, 0x20 click listener.
     */
    private long dirtyFlags = -1;

    public DialogButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DialogButtonsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Throws unless a binding component was supplied, since the alpha and visibility updates
        // below go through it.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.frameLayout = (FrameLayout) bindings[0];
        // Each view's tag was only needed by mapBindings to find it, so it is cleared here.
        this.frameLayout.setTag(null);
        this.button = (GradientButton) bindings[1];
        this.button.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[4];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a setter that runs during this pass marks a fresh
        // rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final boolean skipped = this.mSkipped;
        final String title = this.mTitle;
        final boolean correct = this.mCorrect;
        final boolean visible = this.mVisible;
        final String subtitle = this.mSubtitle;
        final View.OnClickListener clickListener = this.mClickListener;
        boolean notSkipped;
        boolean dividerVisible = false;
        if ((dirtyFlags & 0x45L) != 0L) {
            // Bits 0x80 to 0x400 record which branch of skipped and of !skipped was taken; one of
            // 0x100 or 0x400 is always set here, so notCorrect below is computed whenever skipped,
            // correct or a full refresh is dirty.
            dirtyFlags |= skipped ? 0x100L : 0x80L;
            notSkipped = !skipped;
            if ((dirtyFlags & 0x45L) != 0L) {
                dirtyFlags |= notSkipped ? 0x400L : 0x200L;
            }
        } else {
            notSkipped = false;
        }
        final boolean notCorrect = ((dirtyFlags & 0x500L) != 0L) ? !correct : false;
        // the title is shown for a skipped answer, the divider for an answered one, both only when it is not correct
        boolean titleVisible;
        if ((dirtyFlags & 0x45L) != 0L) {
            // Example: skipped true and correct false give titleVisible true and dividerVisible
            // false; skipped false and correct false give the reverse; correct true hides both.
            titleVisible = skipped ? notCorrect : false;
            if (notSkipped) {
                dividerVisible = notCorrect;
            }
        } else {
            titleVisible = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            mBindingComponent.getViewBindingAdapters().setAlphaByState(this.frameLayout, Boolean.valueOf(visible), null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.button.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The button's label comes from subtitle, while title feeds both text views below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, subtitle);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            mBindingComponent.getVisibilityHelper().setVisible(this.divider, dividerVisible);
            mBindingComponent.getVisibilityHelper().setVisible(this.titleView, titleVisible);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The subtitle view is shown only when correct is true, which is exactly when the
            // divider and title view are both hidden.
            mBindingComponent.getVisibilityHelper().setVisible(this.subtitleView, correct);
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
            // Replaces rather than ORs the bits; 0x40 alone is enough because every mask in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable objects are registered here, so only the setters can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setSkipped(@Nullable final boolean Skipped) {
        this.mSkipped = Skipped;
        synchronized (this) {
            // 0x1 is part of mask 0x45, so a change to skipped recomputes both the divider and
            // title visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable final String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setCorrect(@Nullable final boolean Correct) {
        this.mCorrect = Correct;
        synchronized (this) {
            // 0x4 reaches masks 0x45 and 0x44, refreshing the divider, title view and subtitle
            // view visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable final boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable final String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable final View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
}
