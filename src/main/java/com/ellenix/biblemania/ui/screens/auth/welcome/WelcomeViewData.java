/*
 * Form view data for the welcome screen, adding a loaded flag that stays false until
 * playWelcomeSound sets it.
 */
package com.ellenix.biblemania.ui.screens.auth.welcome;

import androidx.databinding.ObservableBoolean;

import com.ellenix.biblemania.auth.base.FormViewData;

/**
 * Welcome view data class.
 */
public final class WelcomeViewData extends FormViewData {
  private final ObservableBoolean loaded = new ObservableBoolean(false);

  public final ObservableBoolean getLoaded() {
    return loaded;
  }
}
