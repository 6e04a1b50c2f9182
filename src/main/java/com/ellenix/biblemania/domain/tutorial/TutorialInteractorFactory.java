package com.ellenix.biblemania.domain.tutorial;

import com.ellenix.biblemania.domain.data.tutorial.TutorialLocalStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new interactor, so the skipped state does not carry over between instances.
 */
public final class TutorialInteractorFactory implements Factory<TutorialInteractorImpl> {
    private final Provider<TutorialLocalStore> localStoreProvider;

    public TutorialInteractorFactory(Provider<TutorialLocalStore> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public TutorialInteractorImpl get() {
        return new TutorialInteractorImpl(this.localStoreProvider.get());
    }

    public static TutorialInteractorFactory create(Provider<TutorialLocalStore> localStoreProvider) {
        return new TutorialInteractorFactory(localStoreProvider);
    }
}
