/*
 * Dagger factory producing PreferencesMediaStorage: get takes a PreferencesHelper from the
 * provider on every call and wraps it in a new storage object. The static create method offers the
 * same construction as the constructor.
 */
package com.ellenix.biblemania.storage.media.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesMediaStorageFactory
		implements Factory<PreferencesMediaStorage> {
	private final Provider<PreferencesHelper> preferencesHelperProvider;

	public PreferencesMediaStorageFactory(Provider<PreferencesHelper> preferencesHelperProvider) {
		this.preferencesHelperProvider = preferencesHelperProvider;
	}

	@Override
	public PreferencesMediaStorage get() {
		return new PreferencesMediaStorage(this.preferencesHelperProvider.get());
	}

	public static PreferencesMediaStorageFactory create(Provider<PreferencesHelper> preferencesHelperProvider) {
		return new PreferencesMediaStorageFactory(preferencesHelperProvider);
	}
}
