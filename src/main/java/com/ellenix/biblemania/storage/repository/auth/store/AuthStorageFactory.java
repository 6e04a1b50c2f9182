/*
 * Dagger factory that hands out a new AuthStorageImpl on every get, built around the
 * PreferencesHelper its provider returns at that call; create only wraps the constructor.
 */
package com.ellenix.biblemania.storage.repository.auth.store;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStorageFactory implements Factory<AuthStorageImpl> {
    private final Provider<PreferencesHelper> provider;

    public static AuthStorageFactory create(Provider<PreferencesHelper> provider) {
        return new AuthStorageFactory(provider);
    }

    @Override
    public AuthStorageImpl get() {
        return new AuthStorageImpl(this.provider.get());
    }

    public AuthStorageFactory(Provider<PreferencesHelper> provider) {
        this.provider = provider;
    }
}
