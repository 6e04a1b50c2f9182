/*
 * Declares the public surface of a binding for a layout with two option rows. Both row layouts are
 * exposed, while four click listeners and a form view state sit in protected fields that only the
 * abstract setters fill. A subclass decides when those values reach the views.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.presentation.viewmodel.base.FormViewState;

public abstract class ChoiceListBinding extends ViewDataBinding {
    public final LinearLayout firstOptionLayout;
    public final LinearLayout secondOptionLayout;
    protected View.OnClickListener firstClickListener;

    protected View.OnClickListener secondClickListener;

    protected View.OnClickListener thirdClickListener;

    protected View.OnClickListener fourthClickListener;

    protected FormViewState viewModel;

    /**
     * Only the two option layouts are stored; the listeners and view state stay null until their
     * setters run.
     */
    protected ChoiceListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout firstOptionLayout, LinearLayout secondOptionLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstOptionLayout = firstOptionLayout;
        this.secondOptionLayout = secondOptionLayout;
    }


    public abstract void setFirstClickListener(@Nullable View.OnClickListener firstClickListener);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener secondClickListener);


    public abstract void setThirdClickListener(@Nullable View.OnClickListener thirdClickListener);

    public abstract void setFourthClickListener(@Nullable View.OnClickListener fourthClickListener);

    public abstract void setViewModel(@Nullable FormViewState viewModel);
}
