/*
 * Dagger factory held as one stateless singleton; each get() call builds a new, separate
 * EmailSignInData, so presenters never share form state.
 */
package com.ellenix.biblemania.presentation.auth.email;

import dagger.internal.Factory;

public final class EmailSignInDataFactory implements Factory<EmailSignInData> {
  private static final EmailSignInDataFactory INSTANCE = new EmailSignInDataFactory();

  public static EmailSignInDataFactory instance() {
    return INSTANCE;
  }

  @Override
  public EmailSignInData get() {
    return new EmailSignInData();
  }
}
