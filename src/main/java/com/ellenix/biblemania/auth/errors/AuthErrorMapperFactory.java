/*
 * Supplies a new AuthErrorMapper on every get() call, while the factory itself is one shared,
 * stateless instance.
 */
package com.ellenix.biblemania.auth.errors;

public final class AuthErrorMapperFactory implements dagger.internal.Factory<AuthErrorMapper> {
  private static final AuthErrorMapperFactory INSTANCE = new AuthErrorMapperFactory();

  @Override
  public AuthErrorMapper get() {
    return new AuthErrorMapper();
  }

  public static AuthErrorMapperFactory getInstance() {
    return INSTANCE;
  }
}
