/*
 * Declares a binding for a single action button with a click listener and a selected flag, both
 * set through abstract setters.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
    public final GradientButton actionButton;
    protected View.OnClickListener clickListener;
    protected boolean selected;

    /**
     * The logoStacked view is accepted to keep the layout's slot order but is not stored.
     */
    protected ConfirmButtonBinding(Object bindingComponent, View root, int localFieldCount, GradientButton actionButton, View logoStacked) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setSelected(boolean Selected);
}
