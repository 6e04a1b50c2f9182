/*
 * Abstract data-binding class for a tutorial overlay: it keeps a click listener and an enabled
 * flag for subclasses to bind, and exposes targetView and the TutorialHole as public fields.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialOverlayBinding extends ViewDataBinding {
  protected View.OnClickListener mClickListener;

  /**
   * Starts false, so a subclass that binds before setEnabled is called treats the overlay as off.
   */
  protected boolean mEnabled;

  public final View targetView;

  public final TutorialHole hole;

  protected TutorialOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View targetView, TutorialHole hole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetView = targetView;
    this.hole = hole;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setEnabled(boolean enabled);
}
