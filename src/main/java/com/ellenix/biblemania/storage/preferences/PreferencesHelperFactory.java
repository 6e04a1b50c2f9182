/*
 * Dagger factory that builds a PreferencesHelper from a Context taken from its provider.
 */
package com.ellenix.biblemania.storage.preferences;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final Provider<Context> contextProvider;

  public PreferencesHelperFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesHelper get() {
    // Every get creates a new helper, because this class keeps no instance.
    return new PreferencesHelper(contextProvider.get());
  }

  public static PreferencesHelperFactory create(Provider<Context> contextProvider) {
    return new PreferencesHelperFactory(contextProvider);
  }
}
