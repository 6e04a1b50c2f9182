/*
 * Dagger factory that creates a TutorialRepository from a provided TutorialStorage.
 */
package com.ellenix.biblemania.storage.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.tutorial.local.TutorialStorage;

public final class TutorialRepositoryFactory implements Factory<TutorialRepository> {
    private final Provider<TutorialStorage> storageProvider;

    public TutorialRepositoryFactory(Provider<TutorialStorage> storageProvider) {
        this.storageProvider = storageProvider;
    }

    @Override
    public TutorialRepository get() {
        // Returns a new repository on each call, fetching the storage from the provider each time.
        return new TutorialRepository(storageProvider.get());
    }

    /**
     * Only wraps the provider; nothing is built until get() is called.
     */
    public static TutorialRepositoryFactory create(Provider<TutorialStorage> storageProvider) {
        return new TutorialRepositoryFactory(storageProvider);
    }
}
