/*
 * Declares the data-binding holder for a gradient action button with separate progress and content
 * views. A concrete subclass implements the two abstract setters, which feed the protected click
 * listener and loading flag.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final GradientButton actionButton;

    public final View progressView;

    public final View contentView;

    protected View.OnClickListener clickListener;

    protected boolean loading;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
     * the three views as public final fields.
     */
    protected ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, GradientButton actionButton, View progressView, View contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.contentView = contentView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setLoading(boolean loading);
}
