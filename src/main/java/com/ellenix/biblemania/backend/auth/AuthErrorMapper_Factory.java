/*
 * Dagger factory for AuthErrorMapper: create() hands out one shared factory, while each get()
 * builds a new mapper with no dependencies.
 */
package com.ellenix.biblemania.backend.auth;

import dagger.internal.Factory;

public final class AuthErrorMapper_Factory implements Factory<AuthErrorMapper> {
  private static final AuthErrorMapper_Factory INSTANCE = new AuthErrorMapper_Factory();

  @Override
  public AuthErrorMapper get() {
    return new AuthErrorMapper();
  }

  public static AuthErrorMapper_Factory create() {
    return INSTANCE;
  }
}
