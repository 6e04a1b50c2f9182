/*
 * Dagger factory that creates a new PushInteractorImpl on every get() call, asking both providers
 * for their current instances each time.
 */
package com.ellenix.biblemania.domain.push2;

import com.ellenix.biblemania.domain.account.NotificationTokenApi;
import com.ellenix.biblemania.domain.push.PushRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushInteractorFactory implements Factory<PushInteractorImpl> {
    private final Provider<PushRepository> pushRepositoryProvider;
    /**
     * Supplies the token API that PushInteractorImpl.registerToken sends tokens through.
     */
    private final Provider<NotificationTokenApi> authRemoteStoreProvider;

    public PushInteractorFactory(Provider<PushRepository> pushRepositoryProvider, Provider<NotificationTokenApi> authRemoteStoreProvider) {
        this.pushRepositoryProvider = pushRepositoryProvider;
        this.authRemoteStoreProvider = authRemoteStoreProvider;
    }

    @Override
    public PushInteractorImpl get() {
        // Arguments follow the constructor order, repository first and token API second; the two
        // types differ, so swapping them would not compile.
        return new PushInteractorImpl(this.pushRepositoryProvider.get(), this.authRemoteStoreProvider.get());
    }

    public static PushInteractorFactory create(Provider<PushRepository> pushRepositoryProvider, Provider<NotificationTokenApi> authRemoteStoreProvider) {
        return new PushInteractorFactory(pushRepositoryProvider, authRemoteStoreProvider);
    }
}
