/*
 * Dagger factory that builds a PreferencesTutorialStorage from a provided PreferencesHelper.
 */
package com.ellenix.biblemania.storage.tutorial.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesTutorialStorageFactory implements Factory<PreferencesTutorialStorage> {
    private final Provider<PreferencesHelper> preferencesProvider;

    public PreferencesTutorialStorageFactory(Provider<PreferencesHelper> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesTutorialStorage get() {
        // Builds a new storage on each call. The helper comes from the provider at that moment, so
        // whether instances share one helper depends on the provider's scope.
        return new PreferencesTutorialStorage(preferencesProvider.get());
    }

    public static PreferencesTutorialStorageFactory create(Provider<PreferencesHelper> preferencesProvider) {
        return new PreferencesTutorialStorageFactory(preferencesProvider);
    }
}
