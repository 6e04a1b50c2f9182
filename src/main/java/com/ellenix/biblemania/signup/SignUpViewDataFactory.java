/*
 * Stateless shared factory; each get call returns a fresh SignUpViewData, so instances are never
 * shared between calls.
 */
package com.ellenix.biblemania.signup;

import dagger.internal.Factory;

public final class SignUpViewDataFactory implements Factory<SignUpViewData> {
  private static final SignUpViewDataFactory INSTANCE = new SignUpViewDataFactory();

  public static SignUpViewDataFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public SignUpViewData get() {
    return new SignUpViewData();
  }
}
