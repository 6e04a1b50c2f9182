/*
 * Dagger factory that wraps a PreferencesHelper from its provider in a new SessionStoreImpl.
 */
package com.ellenix.biblemania.storage.session;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStoreFactory implements Factory<SessionStoreImpl> {
  private final Provider<PreferencesHelper> helperProvider;

  public SessionStoreFactory(Provider<PreferencesHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SessionStoreImpl get() {
    // Each call builds a fresh SessionStoreImpl around the helper that the provider returns at
    // that moment.
    return new SessionStoreImpl(helperProvider.get());
  }

  public static SessionStoreFactory create(Provider<PreferencesHelper> helperProvider) {
    return new SessionStoreFactory(helperProvider);
  }
}
