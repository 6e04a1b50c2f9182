/*
 * Binds a tutorial layout made of several root views: the click listener goes to the button, and
 * one enabled flag shows or hides the button, hole, overlay and text and toggles whether the hole
 * takes clicks and focus. Each setter marks its own bit and asks for a rebind; executeBindings
 * applies only the parts whose bit, or the full-invalidate bit, is set. No observables are
 * watched, so field changes are ignored.
 */
package com.ellenix.biblemania.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.core.binding.visibility.VisibilityHelper;
import com.ellenix.biblemania.platform.view.widget.GradientButton;
import com.ellenix.biblemania.platform.view.widget.TutorialHole;

public class TutorialButtonBinding3 extends TutorialButtonBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public TutorialButtonBinding3(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // Four views are mapped across all roots; the base class gets the first root and zero
    // observable slots.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private TutorialButtonBinding3(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Array order differs from parameter order: slot 3 is the button, 0 the hole, 1 the overlay
    // and 2 the text.
    super(bindingComponent, roots[0], 0
        , (GradientButton) bindings[3]
        , (TutorialHole) bindings[0]
        , (View) bindings[1]
        , (TextView) bindings[2]
        );
    this.ensureBindingComponentIsNotNull(VisibilityHelper.class);
    this.tutorialButton.setTag(null);
    this.tutorialHole.setTag(null);
    this.tutorialOverlay.setTag(null);
    this.tutorialText.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered observables there is nothing to react to, so no rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    View.OnClickListener tutorialClickListener = this.tutorialClickListener;
    boolean tutorialEnabled = this.tutorialEnabled;

    // Mask 5 is the listener bit 0x1 plus full invalidation 0x4, and mask 6 is the enabled bit 0x2
    // plus 0x4. Setting only the flag to false leaves bits 0x2, so the listener is left alone
    // while all four views are hidden.
    if ((dirtyFlags & 5) != 0) {

        this.tutorialButton.setOnClickListener(tutorialClickListener);
    }
    if ((dirtyFlags & 6) != 0) {

        this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialButton, tutorialEnabled);
        this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialHole, tutorialEnabled);
        // The hole takes clicks and focus only while the tutorial is enabled.
        this.tutorialHole.setClickable(tutorialEnabled);
        this.tutorialHole.setFocusable(tutorialEnabled);
        this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialOverlay, tutorialEnabled);
        this.mBindingComponent.getVisibilityHelper().setVisible(this.tutorialText, tutorialEnabled);
    }
  }
  @Override
  public void setTutorialClickListener(@Nullable View.OnClickListener TutorialClickListener) {
      this.tutorialClickListener = TutorialClickListener;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(56);
      super.requestRebind();
  }
  @Override
  public void setTutorialEnabled(boolean TutorialEnabled) {
      this.tutorialEnabled = TutorialEnabled;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(22);
      super.requestRebind();
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tutorialClickListener
      flag 1 (0x2L): tutorialEnabled
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
