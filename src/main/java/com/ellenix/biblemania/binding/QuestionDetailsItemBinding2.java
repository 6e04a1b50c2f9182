/*
 * Declares the bindable variables of a question-details item row: a click listener, title and
 * subtitle strings, and skipped, visible and correct flags. Each is stored in a protected field
 * and set through an abstract setter that a subclass implements.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionDetailsItemBinding2 extends ViewDataBinding {
  protected OnClickListener mClickListener;

  protected String mTitle;

  protected boolean mSkipped;

  protected String mSubtitle;

  protected boolean mVisible;

  protected boolean mCorrect;

  /**
   * Passes no view handles; the local field count only sizes the observable slots.
   */
  protected QuestionDetailsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSkipped(boolean skipped);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setVisible(boolean visible);

  public abstract void setCorrect(boolean correct);
}
