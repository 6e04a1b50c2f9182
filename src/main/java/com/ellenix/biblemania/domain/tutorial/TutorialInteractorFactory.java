/*
 * Dagger factory that builds a new TutorialInteractorImpl on each get(). In-memory state such as
 * the skipped flag therefore belongs to each instance, while FlagStore values are whatever the
 * provided store holds.
 */
package com.ellenix.biblemania.domain.tutorial;

import com.ellenix.biblemania.domain.flags.FlagStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialInteractorFactory implements Factory<TutorialInteractorImpl> {
    private final Provider<FlagStore> localStoreProvider;

    public TutorialInteractorFactory(Provider<FlagStore> localStoreProvider) {
        this.localStoreProvider = localStoreProvider;
    }

    @Override
    public TutorialInteractorImpl get() {
        return new TutorialInteractorImpl(this.localStoreProvider.get());
    }

    public static TutorialInteractorFactory create(Provider<FlagStore> localStoreProvider) {
        return new TutorialInteractorFactory(localStoreProvider);
    }
}
