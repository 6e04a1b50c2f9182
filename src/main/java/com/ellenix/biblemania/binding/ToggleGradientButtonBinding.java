/*
 * Declares the abstract binding for a toggle-style gradient button layout. A subclass stores the
 * loading flag and click listener through the abstract setters and applies them to the two views
 * exposed here.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;

public abstract class ToggleGradientButtonBinding extends ViewDataBinding {
  protected boolean mLoading;

  protected View.OnClickListener mClickListener;

  public final GradientButton gradientButton;

  public final View buttonView;

  protected ToggleGradientButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton gradientButton, View buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientButton = gradientButton;
    this.buttonView = buttonView;
  }

  /**
   * Implementations must mark the flag dirty and request a rebind; the value reaches the views
   * only when bindings execute.
   */
  public abstract void setLoading(boolean isLoading);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
