/*
 * Declares an abstract data-binding base for the home screen layout. A subclass constructor passes
 * in the ad view, three gradient buttons, the container, the content frame and the divider, and
 * these are kept as public final fields for callers. The screen state object and twelve click
 * listeners sit in protected fields. Each of the thirteen abstract setters corresponds to one of
 * them. How a stored value reaches the views, and when, is decided by the subclass's own binding
 * code.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.dashboard.presenter.ObservableState;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public final com.google.android.gms.ads.doubleclick.PublisherAdView adView;

    public final GradientButton primaryButton;

    public final GradientButton secondaryButton;

    public final GradientButton tertiaryButton;

    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public final android.widget.FrameLayout contentFrame;

    public final View divider;

    protected ObservableState mViewModel;
    protected View.OnClickListener mOnBackClick;
    protected View.OnClickListener mOnShareClick;
    protected View.OnClickListener mOnSkipClick;
    protected View.OnClickListener mOnNextClick;
    protected View.OnClickListener mOnPrevClick;
    protected View.OnClickListener mOnPlayClick;
    protected View.OnClickListener mOnSaveClick;
    protected View.OnClickListener mOnCloseClick;
    protected View.OnClickListener mOnOpenClick;
    protected View.OnClickListener mOnRestartClick;
    protected View.OnClickListener mOnMenuClick;
    protected View.OnClickListener mOnHelpClick;

    protected HomeScreenBinding(Object dataBindingComponent, View root, int localFieldCount
        , com.google.android.gms.ads.doubleclick.PublisherAdView adView
        , GradientButton primaryButton
        , GradientButton secondaryButton
        , GradientButton tertiaryButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.FrameLayout contentFrame
        , View separatorView
        , android.widget.LinearLayout navButtons
        , View divider
    ) {
        // The root view and the local field count go to ViewDataBinding, which uses the count to
        // size its table of observable registrations.
        super(dataBindingComponent, root, localFieldCount);
        this.adView = adView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.container = container;
        this.contentFrame = contentFrame;
        this.divider = divider;
    }

    /**
     * Each abstract setter pairs with one protected field above. The subclass decides whether
     * storing a value also marks the binding dirty and schedules a rebind.
     */
    public abstract void setOnBackClick(View.OnClickListener OnBackClick);

    public abstract void setOnShareClick(View.OnClickListener OnShareClick);

    public abstract void setViewModel(ObservableState ViewModel);

    public abstract void setOnSkipClick(View.OnClickListener OnSkipClick);

    public abstract void setOnNextClick(View.OnClickListener OnNextClick);

    public abstract void setOnPrevClick(View.OnClickListener OnPrevClick);

    public abstract void setOnPlayClick(View.OnClickListener OnPlayClick);

    public abstract void setOnSaveClick(View.OnClickListener OnSaveClick);

    public abstract void setOnCloseClick(View.OnClickListener OnCloseClick);

    public abstract void setOnOpenClick(View.OnClickListener OnOpenClick);

    public abstract void setOnRestartClick(View.OnClickListener OnRestartClick);

    public abstract void setOnMenuClick(View.OnClickListener OnMenuClick);

    public abstract void setOnHelpClick(View.OnClickListener OnHelpClick);

}
