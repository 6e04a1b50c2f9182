/*
 * Stateless Dagger factory kept as one shared instance; get() still returns a new GameDbMapper on
 * every call.
 */
package com.ellenix.biblemania.storage.user;

import dagger.internal.Factory;

public final class GameDbMapperFactory implements Factory<GameDbMapper> {
    private static final GameDbMapperFactory INSTANCE = new GameDbMapperFactory();

    @Override
    public GameDbMapper get() {
        return new GameDbMapper();
    }

    public static GameDbMapperFactory create() {
        return INSTANCE;
    }
}
