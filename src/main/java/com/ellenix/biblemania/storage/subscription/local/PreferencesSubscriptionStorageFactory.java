/*
 * Dagger factory that builds a PreferencesSubscriptionStorage from a provided PreferencesHelper.
 */
package com.ellenix.biblemania.storage.subscription.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesSubscriptionStorageFactory implements Factory<PreferencesSubscriptionStorage> {
    private final Provider<PreferencesHelper> preferencesProvider;

    public PreferencesSubscriptionStorageFactory(Provider<PreferencesHelper> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferencesSubscriptionStorage get() {
        // Asks the provider on every call and returns a fresh storage. Whether storages share one
        // helper depends on how that provider is scoped.
        return new PreferencesSubscriptionStorage(preferencesProvider.get());
    }

    public static PreferencesSubscriptionStorageFactory create(Provider<PreferencesHelper> preferencesProvider) {
        return new PreferencesSubscriptionStorageFactory(preferencesProvider);
    }
}
