/*
 * Dagger factory that creates a new GameSubscriptionInteractorImpl for each get(), using the
 * WritePrefs the provider returns.
 */
package com.ellenix.biblemania.domain.subscription.game;

import com.ellenix.biblemania.domain.prefs.write.WritePrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameSubscriptionInteractorFactory implements Factory<GameSubscriptionInteractorImpl> {
    private final Provider<WritePrefs> localStoreProvider;

    public GameSubscriptionInteractorFactory(Provider<WritePrefs> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public GameSubscriptionInteractorImpl get() {
        // Construction reads three stored values synchronously, so get() blocks until the prefs
        // answer.
        return new GameSubscriptionInteractorImpl(this.localStoreProvider.get());
    }

    public static GameSubscriptionInteractorFactory create(Provider<WritePrefs> localStoreProvider) {
        return new GameSubscriptionInteractorFactory(localStoreProvider);
    }
}
