/*
 * Builds GameProgressImpl instances for dependency injection by pulling a repository and a local
 * store from their providers. Each get() asks both providers again and constructs a new object,
 * which also repeats the blocking level read in GameProgressImpl's constructor.
 */
package com.ellenix.biblemania.domain.game.progress;

import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.store.LocalDataStore;

public final class GameProgressImpl_Factory implements dagger.internal.Factory<GameProgressImpl> {
    private final javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider;
    private final javax.inject.Provider<LocalDataStore> userLocalStoreProvider;

    public GameProgressImpl_Factory(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider, javax.inject.Provider<LocalDataStore> userLocalStoreProvider) {
        this.gameRemoteScoreProvider = gameRemoteScoreProvider;
        this.userLocalStoreProvider = userLocalStoreProvider;
    }

    public static GameProgressImpl_Factory create(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider, javax.inject.Provider<LocalDataStore> userLocalStoreProvider) {
        return new GameProgressImpl_Factory(gameRemoteScoreProvider, userLocalStoreProvider);
    }

    /**
     * Provider order matches the constructor: repository first, then store.
     */
    public GameProgressImpl get() {
        return new GameProgressImpl(this.gameRemoteScoreProvider.get(), this.userLocalStoreProvider.get());
    }
}
