/*
 * Dagger factory that returns a fresh AppRateStorageImpl on every get, each wrapping the
 * PreferencesHelper the provider yields at that call; create simply calls the constructor.
 */
package com.ellenix.biblemania.storage.repository.apprate.store;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateStorageFactory implements Factory<AppRateStorageImpl> {
    private final Provider<PreferencesHelper> provider;

    public static AppRateStorageFactory create(Provider<PreferencesHelper> provider) {
        return new AppRateStorageFactory(provider);
    }

    @Override
    public AppRateStorageImpl get() {
        return new AppRateStorageImpl(this.provider.get());
    }

    public AppRateStorageFactory(Provider<PreferencesHelper> provider) {
        this.provider = provider;
    }
}
