/*
 * Dagger factory for PreferencesGameStorage: every get call asks the provider for a
 * PreferencesHelper and wraps it in a new storage object, so whether the helper is shared across
 * calls is decided by the provider, not here.
 */
package com.ellenix.biblemania.storage.game.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesGameStorageFactory
		implements Factory<PreferencesGameStorage> {
	private final Provider<PreferencesHelper> preferencesHelperProvider;

	public PreferencesGameStorageFactory(Provider<PreferencesHelper> preferencesHelperProvider) {
		this.preferencesHelperProvider = preferencesHelperProvider;
	}

	@Override
	public PreferencesGameStorage get() {
		return new PreferencesGameStorage(this.preferencesHelperProvider.get());
	}

	public static PreferencesGameStorageFactory create(Provider<PreferencesHelper> preferencesHelperProvider) {
		return new PreferencesGameStorageFactory(preferencesHelperProvider);
	}
}
