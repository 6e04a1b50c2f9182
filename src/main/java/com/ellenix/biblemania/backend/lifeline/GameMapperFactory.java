/*
 * Dagger factory that builds a GameMapper from the provided UuidMapper. get() asks the provider
 * for a UuidMapper on each call and returns a new GameMapper every time, so nothing is cached
 * here.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.uuid.UuidMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameMapperFactory implements Factory<GameMapper> {
    private final Provider<UuidMapper> uuidMapperProvider;

    public GameMapperFactory(Provider<UuidMapper> uuidMapperProvider) {
        this.uuidMapperProvider = uuidMapperProvider;
    }

    public static GameMapperFactory create(Provider<UuidMapper> uuidMapperProvider) {
        return new GameMapperFactory(uuidMapperProvider);
    }

    @Override
    public GameMapper get() {
        return new GameMapper(this.uuidMapperProvider.get());
    }
}
