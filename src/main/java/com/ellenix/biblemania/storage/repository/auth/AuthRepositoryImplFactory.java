/*
 * Dagger factory that creates a new AuthRepositoryImpl for each get call, asking both providers
 * for their current AuthStorage and TimeHelper at that time. The constructor takes the providers
 * in the same order as create, storage first and time helper second, and get passes them to the
 * repository constructor in that order.
 */
package com.ellenix.biblemania.storage.repository.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorage;

public final class AuthRepositoryImplFactory implements Factory<AuthRepositoryImpl> {
    private final Provider<AuthStorage> authStorageProvider;
    private final Provider<TimeHelper> dateTimeHelperProvider;

    public static AuthRepositoryImplFactory create(Provider<AuthStorage> authStorageProvider, Provider<TimeHelper> dateTimeHelperProvider) {
        return new AuthRepositoryImplFactory(authStorageProvider, dateTimeHelperProvider);
    }

    @Override
    public AuthRepositoryImpl get() {
        return new AuthRepositoryImpl(this.authStorageProvider.get(), this.dateTimeHelperProvider.get());
    }

    public AuthRepositoryImplFactory(Provider<AuthStorage> authStorageProvider, Provider<TimeHelper> dateTimeHelperProvider) {
        this.authStorageProvider = authStorageProvider;
        this.dateTimeHelperProvider = dateTimeHelperProvider;
    }
}
