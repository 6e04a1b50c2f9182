/*
 * Declares the tutorial button binding's four public views, a button, a hole, an overlay and a
 * text, and two protected slots, the button's click listener and the enabled flag, which the
 * concrete binding applies through the abstract setters.
 */
package com.ellenix.biblemania.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public abstract class TutorialButtonBaseBinding extends ViewDataBinding {
  @NonNull
  public final GradientButton tutorialButton;

  @NonNull
  public final TutorialHole tutorialHole;

  @NonNull
  public final View tutorialOverlay;

  @NonNull
  public final TextView tutorialText;

  @Nullable
  protected View.OnClickListener tutorialClickListener;

  /**
   * Defaults to false until setTutorialEnabled is called.
   */
  protected boolean tutorialEnabled;

  protected TutorialButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientButton tutorialButton, TutorialHole tutorialHole, View tutorialOverlay,
      TextView tutorialText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tutorialButton = tutorialButton;
    this.tutorialHole = tutorialHole;
    this.tutorialOverlay = tutorialOverlay;
    this.tutorialText = tutorialText;
  }

  public abstract void setTutorialClickListener(@Nullable View.OnClickListener tutorialClickListener);

  public abstract void setTutorialEnabled(boolean tutorialEnabled);
}
