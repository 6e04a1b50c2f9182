/*
 * Dagger factory kept as one stateless singleton; every get() call creates a new, unshared
 * SignInSuccessData for each presenter built.
 */
package com.ellenix.biblemania.presentation.auth.success;

import dagger.internal.Factory;

public final class SignInSuccessDataFactory implements Factory<SignInSuccessData> {
  private static final SignInSuccessDataFactory INSTANCE = new SignInSuccessDataFactory();

  public static SignInSuccessDataFactory instance() {
    return INSTANCE;
  }

  @Override
  public SignInSuccessData get() {
    return new SignInSuccessData();
  }
}
