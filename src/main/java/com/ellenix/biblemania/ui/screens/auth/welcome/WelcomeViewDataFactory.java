/*
 * Stateless shared factory; each get call returns a fresh WelcomeViewData, so instances are never
 * shared between calls.
 */
package com.ellenix.biblemania.ui.screens.auth.welcome;

import dagger.internal.Factory;

public final class WelcomeViewDataFactory implements Factory<WelcomeViewData> {
  private static final WelcomeViewDataFactory INSTANCE = new WelcomeViewDataFactory();

  public static WelcomeViewDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public WelcomeViewData get() {
    return new WelcomeViewData();
  }
}
