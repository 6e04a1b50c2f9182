/*
 * Dagger factory that holds one provider for each of the four DailyChallengeGameRepositoryImpl
 * constructor dependencies and builds a new repository from them on every get call. create is a
 * static shortcut for the constructor. Neither create nor the constructor reads the providers;
 * they are read only in get.
 */
package com.ellenix.biblemania.domain.game.repository;

import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractor;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.settings.SettingsStore;

import javax.inject.Provider;
public final class DailyChallengeGameRepositoryFactory implements dagger.internal.Factory<DailyChallengeGameRepositoryImpl> {

    /**
     * Supplies the LifelineRepository that get passes as the first constructor argument,
     * gameRemoteStore.
     */
    private final Provider<LifelineRepository> gameRemoteStoreProvider;

    private final Provider<SettingsStore> gameLocalStoreProvider;

    private final Provider<GameResourcesRepository> userResourcesInteractorProvider;

    private final Provider<PerformanceInteractor> userPerformanceInteractorProvider;

    public DailyChallengeGameRepositoryFactory(Provider<LifelineRepository> gameRemoteStoreProvider, Provider<SettingsStore> gameLocalStoreProvider, Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<PerformanceInteractor> userPerformanceInteractorProvider) {

        this.gameRemoteStoreProvider = gameRemoteStoreProvider;
        this.gameLocalStoreProvider = gameLocalStoreProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.userPerformanceInteractorProvider = userPerformanceInteractorProvider;
    }

    public static DailyChallengeGameRepositoryFactory create(Provider<LifelineRepository> gameRemoteStoreProvider, Provider<SettingsStore> gameLocalStoreProvider, Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<PerformanceInteractor> userPerformanceInteractorProvider) {

        return new DailyChallengeGameRepositoryFactory(gameRemoteStoreProvider, gameLocalStoreProvider, userResourcesInteractorProvider, userPerformanceInteractorProvider);
    }

    @Override
    public DailyChallengeGameRepositoryImpl get() {

        // The providers are read in constructor order: remote store, local store, resources, then
        // performance. Each call therefore yields a new repository built from whatever the
        // providers return at that moment. The repository's constructor throws if any of those
        // values is null.
        return new DailyChallengeGameRepositoryImpl(this.gameRemoteStoreProvider.get(), this.gameLocalStoreProvider.get(), this.userResourcesInteractorProvider.get(), this.userPerformanceInteractorProvider.get());
    }
}
