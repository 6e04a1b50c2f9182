/*
 * Supplies GameErrorMapper to Dagger, taking the Gson it parses with from an injected Provider.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameErrorMapperFactory implements Factory<GameErrorMapper> {

    private final Provider<Gson> gsonProvider;

    public GameErrorMapperFactory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static GameErrorMapperFactory create(Provider<Gson> gsonProvider) {
        return new GameErrorMapperFactory(gsonProvider);
    }

    @Override
    public GameErrorMapper get() {
        // Each get call asks the provider for a Gson and builds a new mapper; this factory caches
        // nothing.
        return new GameErrorMapper(gsonProvider.get());
    }

}
