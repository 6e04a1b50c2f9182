/*
 * Declares the abstract binding for a welcome-style layout. A subclass fills the view-model field
 * and six click-listener fields through the abstract setters, and reads them when it applies
 * bindings. Five views resolved from the layout are exposed as public final fields, each set once
 * in the constructor.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewData;
import com.ellenix.biblemania.platform.view.widget.GradientButton;

public abstract class FragmentMainBinding extends ViewDataBinding {
  protected View.OnClickListener mOnFreeBibleClick;

  protected WelcomeViewData mViewModel;

  protected View.OnClickListener mOnQqClick;

  protected View.OnClickListener mOnDcClick;

  protected View.OnClickListener mOnNextClick;

  protected View.OnClickListener mOnSkipClick;

  public final GradientButton adView;

  public final GradientButton nextButton;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView bodyText;

  /**
   * Hands the binding component, root view and count of observed fields to ViewDataBinding.
   * titleText is filled from the closeButton argument and bodyText from thankYouTitle, so callers
   * must pass the views in that order.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton adView, GradientButton nextButton, ConstraintLayout rootLayout,
      View banner, TextView closeButton, TextView nextText, TextView thankYouTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.nextButton = nextButton;
    this.rootLayout = rootLayout;
    this.titleText = closeButton;
    this.bodyText = thankYouTitle;
  }

  /**
   * Implementations store each value in the matching protected field and must schedule a rebind
   * before it reaches the views.
   */
  public abstract void setOnFreeBibleClickListener(View.OnClickListener onFreeBibleClick);

  public abstract void setViewModel(WelcomeViewData viewModel);

  public abstract void setOnQqClickListener(View.OnClickListener onQqClick);

  public abstract void setOnDcClickListener(View.OnClickListener onDcClick);

  public abstract void setOnNextClickListener(View.OnClickListener onNextClick);

  public abstract void setOnSkipClickListener(View.OnClickListener onSkipClick);
}
