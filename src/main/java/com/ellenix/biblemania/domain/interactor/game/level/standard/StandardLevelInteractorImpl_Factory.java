/*
 * Dagger factory that builds StandardLevelInteractorImpl from four providers held as given. Each
 * get() asks every provider once and returns a new interactor. create is a static shortcut to the
 * constructor.
 */
package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StandardLevelInteractorImpl_Factory implements Factory<StandardLevelInteractorImpl> {
    /**
     * Resolved only when get() runs, so building the factory does not yet need any of the
     * dependencies.
     */
    private final Provider<LifelineRepository> remoteStore;
    private final Provider<SettingsStore> localStore;
    private final Provider<GameResourcesRepository> resourcesInteractor;
    private final Provider<PerformanceInteractor> performanceInteractor;

    @Override
    public StandardLevelInteractorImpl get() {
        // Argument order must match the interactor constructor: remote store, local store,
        // resources, performance.
        return new StandardLevelInteractorImpl(this.remoteStore.get(), this.localStore.get(), this.resourcesInteractor.get(), this.performanceInteractor.get());
    }

    public StandardLevelInteractorImpl_Factory(
            Provider<LifelineRepository> remoteStore,
            Provider<SettingsStore> localStore,
            Provider<GameResourcesRepository> resourcesInteractor,
            Provider<PerformanceInteractor> performanceInteractor) {

        this.remoteStore = remoteStore;
        this.localStore = localStore;
        this.resourcesInteractor = resourcesInteractor;
        this.performanceInteractor = performanceInteractor;
    }

    public static StandardLevelInteractorImpl_Factory create(
            Provider<LifelineRepository> remoteStore,
            Provider<SettingsStore> localStore,
            Provider<GameResourcesRepository> resourcesInteractor,
            Provider<PerformanceInteractor> performanceInteractor) {
        // Returns a new factory on each call, with the providers in the order given.
        return new StandardLevelInteractorImpl_Factory(remoteStore, localStore, resourcesInteractor, performanceInteractor);
    }
}
