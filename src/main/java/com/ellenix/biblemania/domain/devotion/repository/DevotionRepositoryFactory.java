/*
 * Dagger factory that builds DevotionRepositoryImpl from a provider of UserProfileSource. The
 * static create method and the constructor are two equivalent ways to obtain the factory.
 */
package com.ellenix.biblemania.domain.devotion.repository;

import com.ellenix.biblemania.domain.profile.UserProfileSource;

import javax.inject.Provider;
public final class DevotionRepositoryFactory implements dagger.internal.Factory<DevotionRepositoryImpl> {

    private final Provider<UserProfileSource> devotionRemoteStoreProvider;

    public DevotionRepositoryFactory(Provider<UserProfileSource> devotionRemoteStoreProvider) {

        this.devotionRemoteStoreProvider = devotionRemoteStoreProvider;
    }

    public static DevotionRepositoryFactory create(Provider<UserProfileSource> devotionRemoteStoreProvider) {

        return new DevotionRepositoryFactory(devotionRemoteStoreProvider);
    }

    @Override
    public DevotionRepositoryImpl get() {

        // Each call asks the provider for its current value and wraps it in a new repository, so
        // this factory keeps no repository instance.
        return new DevotionRepositoryImpl(this.devotionRemoteStoreProvider.get());
    }
}
