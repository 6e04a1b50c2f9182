/*
 * Dagger factory for AuthInfoMapper: create() returns one shared factory, and each get() builds a
 * fresh mapper with no dependencies.
 */
package com.ellenix.biblemania.backend.auth;

import dagger.internal.Factory;

public final class AuthInfoMapper_Factory implements Factory<AuthInfoMapper> {
  private static final AuthInfoMapper_Factory INSTANCE = new AuthInfoMapper_Factory();

  @Override
  public AuthInfoMapper get() {
    return new AuthInfoMapper();
  }

  public static AuthInfoMapper_Factory create() {
    return INSTANCE;
  }
}
