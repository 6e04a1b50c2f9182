/*
 * Supplies a new AuthErrorHandler on every get() call, while the factory itself is one shared
 * instance, for dependency injection wiring.
 */
package com.ellenix.biblemania.auth.errors;

public final class AuthErrorHandlerFactory implements dagger.internal.Factory<AuthErrorHandler> {
  private static final AuthErrorHandlerFactory INSTANCE = new AuthErrorHandlerFactory();

  @Override
  public AuthErrorHandler get() {
    return new AuthErrorHandler();
  }

  public static AuthErrorHandlerFactory getInstance() {
    return INSTANCE;
  }
}
