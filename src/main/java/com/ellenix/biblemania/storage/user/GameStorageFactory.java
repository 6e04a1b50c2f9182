/*
 * Dagger factory that assembles a RoomUserRepository from a user DAO, a GameDbMapper and a
 * SessionStore, each taken from its own provider.
 */
package com.ellenix.biblemania.storage.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.dao.UserDataDao;
import com.ellenix.biblemania.storage.session.SessionStore;

public final class GameStorageFactory implements Factory<RoomUserRepository> {
    private final Provider<UserDataDao> dbProvider;
    private final Provider<GameDbMapper> mapperProvider;
    private final Provider<SessionStore> repositoryProvider;

    public GameStorageFactory(Provider<UserDataDao> dbProvider, Provider<GameDbMapper> mapperProvider, Provider<SessionStore> repositoryProvider) {
        this.dbProvider = dbProvider;
        this.mapperProvider = mapperProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RoomUserRepository get() {
        // Arguments follow the constructor's order: DAO, mapper, then the SessionStore from
        // repositoryProvider. Every call fetches all three again and returns a new repository.
        return new RoomUserRepository(dbProvider.get(), mapperProvider.get(), repositoryProvider.get());
    }

    public static GameStorageFactory create(Provider<UserDataDao> dbProvider, Provider<GameDbMapper> mapperProvider, Provider<SessionStore> repositoryProvider) {
        return new GameStorageFactory(dbProvider, mapperProvider, repositoryProvider);
    }
}
