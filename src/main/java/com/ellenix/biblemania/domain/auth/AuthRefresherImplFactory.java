/*
 * Dagger factory that creates an AuthRefresherImpl, taking one LocalUserStore and one
 * UserRemoteStore from its providers at the time get is called. It holds providers rather than
 * instances, so any sharing of the stores between instances depends on how those providers are
 * scoped.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.account.UserRemoteStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AuthRefresherImplFactory implements Factory<AuthRefresherImpl> {
    private final Provider<LocalUserStore> authLocalStoreProvider;
    private final Provider<UserRemoteStore> authRefreshRemoteStoreProvider;

    public AuthRefresherImplFactory(Provider<LocalUserStore> authLocalStoreProvider, Provider<UserRemoteStore> authRefreshRemoteStoreProvider) {
        this.authLocalStoreProvider = authLocalStoreProvider;
        this.authRefreshRemoteStoreProvider = authRefreshRemoteStoreProvider;
    }

    /**
     * Gives the same result as calling the constructor with the same two providers.
     */
    public static AuthRefresherImplFactory create(Provider<LocalUserStore> authLocalStoreProvider, Provider<UserRemoteStore> authRefreshRemoteStoreProvider) {
        return new AuthRefresherImplFactory(authLocalStoreProvider, authRefreshRemoteStoreProvider);
    }

    @Override
    public AuthRefresherImpl get() {
        // The providers are queried on every call, so each get returns a new AuthRefresherImpl.
        return new AuthRefresherImpl(authLocalStoreProvider.get(), authRefreshRemoteStoreProvider.get());
    }
}
