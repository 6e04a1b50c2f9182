/*
 * Dagger factory that builds a new AppRateRepositoryImpl on each get call, pulling the storage
 * from its provider at that moment. The static create method and the constructor are equivalent
 * ways to build the factory.
 */
package com.ellenix.biblemania.storage.repository.apprate;

import com.ellenix.biblemania.storage.repository.apprate.store.AppRateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRateRepositoryImplFactory implements Factory<AppRateRepositoryImpl> {
    private final Provider<AppRateStorage> provider;

    public static AppRateRepositoryImplFactory create(Provider<AppRateStorage> provider) {
        return new AppRateRepositoryImplFactory(provider);
    }

    @Override
    public AppRateRepositoryImpl get() {
        return new AppRateRepositoryImpl(this.provider.get());
    }

    public AppRateRepositoryImplFactory(Provider<AppRateStorage> provider) {
        this.provider = provider;
    }
}
