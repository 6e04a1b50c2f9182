/*
 * Declares an abstract data-binding base for a gradient-button layout. A subclass constructor
 * hands it the GradientButton and an overlay view, which it keeps as public fields. It holds a
 * click listener and a loading flag in protected fields, and a subclass implements the two
 * abstract setters that fill them.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;

public abstract class GradientButtonBinding extends ViewDataBinding {

    public final GradientButton actionButton;

    public final View overlay;

    protected View.OnClickListener mClickListener;
    protected boolean mLoading;

    protected GradientButtonBinding(Object dataBindingComponent, View root, int localFieldCount
        , GradientButton actionButton
        , View overlay
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.overlay = overlay;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);

    public abstract void setLoading(boolean Loading);

}
