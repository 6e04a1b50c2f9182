package com.ellenix.biblemania.domain.level.repository;

import com.ellenix.biblemania.domain.catalog.CatalogRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;

/**
 * Builds a new LevelRepositoryImpl on every get, and nothing is kept between calls.
 */
public final class LevelRepositoryImpl_Factory implements d.c.c_2<LevelRepositoryImpl> {
    private final f.a.a_2<CatalogRepository> selectLevelRemoteStoreProvider;
    private final f.a.a_2<LifelineRepository> gameRemoteStoreProvider;

    public LevelRepositoryImpl_Factory(f.a.a_2<CatalogRepository> selectLevelRemoteStoreProvider, f.a.a_2<LifelineRepository> gameRemoteStoreProvider) {
        this.selectLevelRemoteStoreProvider = selectLevelRemoteStoreProvider;
        this.gameRemoteStoreProvider = gameRemoteStoreProvider;
    }

    public static LevelRepositoryImpl_Factory create(f.a.a_2<CatalogRepository> selectLevelRemoteStoreProvider, f.a.a_2<LifelineRepository> gameRemoteStoreProvider) {
        return new LevelRepositoryImpl_Factory(selectLevelRemoteStoreProvider, gameRemoteStoreProvider);
    }

    @Override
    public LevelRepositoryImpl get() {
        // Provider order must match the constructor: the catalog repository first, then the
        // lifeline repository.
        return new LevelRepositoryImpl(this.selectLevelRemoteStoreProvider.get(), this.gameRemoteStoreProvider.get());
    }
}
