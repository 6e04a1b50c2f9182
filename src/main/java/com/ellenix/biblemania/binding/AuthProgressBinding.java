/*
 * Abstract binding for the auth progress layout, holding one FormViewData variable;
 * StartScreenBinding passes its WelcomeViewData in through setAuthProgressViewModel when its view
 * model or full invalidation bit is dirty.
 */
package com.ellenix.biblemania.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ellenix.biblemania.auth.base.FormViewData;

public abstract class AuthProgressBinding extends ViewDataBinding {
  protected FormViewData authProgressViewModel;

  protected AuthProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAuthProgressViewModel(@Nullable FormViewData authProgressViewModel);
}
