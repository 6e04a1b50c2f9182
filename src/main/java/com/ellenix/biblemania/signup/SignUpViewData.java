/*
 * Form view data for sign-up, adding an emailNeeded flag that starts false until onEmailResult
 * sets it.
 */
package com.ellenix.biblemania.signup;

import androidx.databinding.ObservableBoolean;

import com.ellenix.biblemania.auth.base.FormViewData;

/**
 * Sign Up view data class.
 */
public final class SignUpViewData extends FormViewData {
  private final ObservableBoolean emailNeeded = new ObservableBoolean(false);

  public final ObservableBoolean getEmailNeeded() {
    return emailNeeded;
  }
}
