/*
 * Dagger factory that builds a new AnalyticsTrackerImpl on every get() call by pulling one
 * instance from each of three providers. The provider fields are named after tracking channels but
 * typed by store, so the SessionStore provider fills the first constructor slot, the
 * FirebaseRepository provider the second and the IdTokenStore provider the third. The factory
 * keeps no cached tracker.
 */
package com.ellenix.biblemania.domain.analytics;

import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.account.IdTokenStore;
import com.ellenix.biblemania.domain.session.SessionStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTrackerImpl> {

    private final Provider<SessionStore> tenjinRepositoryProvider;
    private final Provider<FirebaseRepository> firebaseRepositoryProvider;
    private final Provider<IdTokenStore> facebookRepositoryProvider;

    public AnalyticsTrackerFactory(Provider<SessionStore> tenjinRepositoryProvider,
                                   Provider<FirebaseRepository> firebaseRepositoryProvider,
                                   Provider<IdTokenStore> facebookRepositoryProvider) {
        this.tenjinRepositoryProvider = tenjinRepositoryProvider;
        this.firebaseRepositoryProvider = firebaseRepositoryProvider;
        this.facebookRepositoryProvider = facebookRepositoryProvider;
    }

    /**
     * Static creator that does the same as the constructor; each call returns a separate factory.
     */
    public static AnalyticsTrackerFactory create(Provider<SessionStore> tenjinRepositoryProvider,
                                                 Provider<FirebaseRepository> firebaseRepositoryProvider,
                                                 Provider<IdTokenStore> facebookRepositoryProvider) {
        return new AnalyticsTrackerFactory(tenjinRepositoryProvider, firebaseRepositoryProvider, facebookRepositoryProvider);
    }

    @Override
    public AnalyticsTrackerImpl get() {
        // Providers are resolved on each call, so whether trackers share collaborators depends on
        // how each provider is scoped. Argument order must match AnalyticsTrackerImpl's
        // constructor.
        return new AnalyticsTrackerImpl(tenjinRepositoryProvider.get(), firebaseRepositoryProvider.get(), facebookRepositoryProvider.get());
    }
}
