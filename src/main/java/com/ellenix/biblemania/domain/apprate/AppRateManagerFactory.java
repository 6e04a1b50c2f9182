/*
 * Dagger factory that creates a new AppRateManager on every get() call from its two providers.
 * Each manager starts with all flags false until restoreState is called on it.
 */
package com.ellenix.biblemania.domain.apprate;

import com.ellenix.biblemania.domain.toggles.FeatureToggleRepository;
import com.ellenix.biblemania.domain.toggles.UserNameRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateManagerFactory implements Factory<AppRateManager> {

    private final Provider<FeatureToggleRepository> appRateLocalStoreProvider;
    private final Provider<UserNameRepository> appRateRemoteStoreProvider;

    public AppRateManagerFactory(Provider<FeatureToggleRepository> appRateLocalStoreProvider,
                                 Provider<UserNameRepository> appRateRemoteStoreProvider) {
        this.appRateLocalStoreProvider = appRateLocalStoreProvider;
        this.appRateRemoteStoreProvider = appRateRemoteStoreProvider;
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static AppRateManagerFactory create(Provider<FeatureToggleRepository> appRateLocalStoreProvider,
                                               Provider<UserNameRepository> appRateRemoteStoreProvider) {
        return new AppRateManagerFactory(appRateLocalStoreProvider, appRateRemoteStoreProvider);
    }

    @Override
    public AppRateManager get() {
        // Provider order matches AppRateManager's constructor: the FeatureToggleRepository
        // provider supplies the flag store and the UserNameRepository provider supplies the
        // feedback target.
        return new AppRateManager(appRateLocalStoreProvider.get(), appRateRemoteStoreProvider.get());
    }
}
