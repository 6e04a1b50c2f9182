/*
 * Dagger factory that builds a SessionManager from two providers.
 */
package com.ellenix.biblemania.session;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<SessionManager> {
    private final Provider<LocalUserStore> authLocalStoreProvider;
    private final Provider<LocalDataStore> userLocalStoreProvider;


    @Override
    public SessionManager get() {
        // Each get call creates a new SessionManager with fresh values from both providers. This
        // factory does no caching, so any sharing must come from its scope.
        return new SessionManager(this.authLocalStoreProvider.get(), this.userLocalStoreProvider.get());
    }

    /**
     * The static create method and the public constructor do the same thing; both only store the
     * providers.
     */
    public static SessionManagerFactory create(Provider<LocalUserStore> authLocalStoreProvider, Provider<LocalDataStore> userLocalStoreProvider) {
        return new SessionManagerFactory(authLocalStoreProvider, userLocalStoreProvider);
    }

    public SessionManagerFactory(Provider<LocalUserStore> authLocalStoreProvider, Provider<LocalDataStore> userLocalStoreProvider) {
        this.authLocalStoreProvider = authLocalStoreProvider;
        this.userLocalStoreProvider = userLocalStoreProvider;
    }
}
