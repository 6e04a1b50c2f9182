/*
 * Declares the bindable state for a card item: loading, title, selected, click listener, visible
 * and subtitle, each held in a protected field that a subclass reads when binding. The setters are
 * abstract, so the concrete binding decides which views each value reaches and when they refresh.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  @Bindable
  protected boolean loading;
  @Bindable
  protected String title;
  @Bindable
  protected boolean selected;
  @Bindable
  protected View.OnClickListener clickListener;
  @Bindable
  protected boolean visible;
  @Bindable
  protected String subtitle;

  protected CardItemBinding(final Object bindingComponent, final View root, final int localFieldCount
  ) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLoading(boolean loading);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setVisible(boolean visible);

  public abstract void setSelected(boolean selected);
}
