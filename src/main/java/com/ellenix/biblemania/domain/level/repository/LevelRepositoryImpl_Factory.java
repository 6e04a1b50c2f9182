/*
 * Constructs LevelRepositoryImpl for dependency injection from a catalog repository provider and a
 * lifeline repository provider. Every get() asks each provider once and returns a new instance, so
 * sharing of the underlying repositories is decided by the providers' scoping, not here.
 */
package com.ellenix.biblemania.domain.level.repository;

import com.ellenix.biblemania.domain.catalog.CatalogRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;

public final class LevelRepositoryImpl_Factory implements dagger.internal.Factory<LevelRepositoryImpl> {
    private final javax.inject.Provider<CatalogRepository> selectLevelRemoteStoreProvider;
    private final javax.inject.Provider<LifelineRepository> gameRemoteStoreProvider;

    public LevelRepositoryImpl_Factory(javax.inject.Provider<CatalogRepository> selectLevelRemoteStoreProvider, javax.inject.Provider<LifelineRepository> gameRemoteStoreProvider) {
        this.selectLevelRemoteStoreProvider = selectLevelRemoteStoreProvider;
        this.gameRemoteStoreProvider = gameRemoteStoreProvider;
    }

    /**
     * Static equivalent of the constructor; it adds no caching.
     */
    public static LevelRepositoryImpl_Factory create(javax.inject.Provider<CatalogRepository> selectLevelRemoteStoreProvider, javax.inject.Provider<LifelineRepository> gameRemoteStoreProvider) {
        return new LevelRepositoryImpl_Factory(selectLevelRemoteStoreProvider, gameRemoteStoreProvider);
    }

    @Override
    public LevelRepositoryImpl get() {
        // The catalog source must come first to match the constructor's parameter order.
        return new LevelRepositoryImpl(this.selectLevelRemoteStoreProvider.get(), this.gameRemoteStoreProvider.get());
    }
}
