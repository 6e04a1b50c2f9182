/*
 * Builds GameRepositoryImpl instances for dependency injection: each get call pulls a GameStorage
 * from the held provider and passes it to a new repository, so no repository is cached here.
 */
package com.ellenix.biblemania.storage.game;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.game.preferences.GameStorage;

public final class GameRepositoryFactory
		implements Factory<GameRepositoryImpl> {
	private final Provider<GameStorage> gameStorageProvider;

	public GameRepositoryFactory(Provider<GameStorage> gameStorageProvider) {
		this.gameStorageProvider = gameStorageProvider;
	}

	@Override
	public GameRepositoryImpl get() {
		return new GameRepositoryImpl(this.gameStorageProvider.get());
	}

	public static GameRepositoryFactory create(Provider<GameStorage> gameStorageProvider) {
		return new GameRepositoryFactory(gameStorageProvider);
	}
}
