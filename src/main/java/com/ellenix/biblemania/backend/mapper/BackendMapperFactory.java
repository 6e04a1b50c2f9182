/*
 * Dagger factory that creates a new BackendMapper on every get, taking the UuidMapper and
 * LifelineMapper from their providers at that moment rather than when the factory is built.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.backend.lifeline.LifelineMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendMapperFactory implements Factory<BackendMapper> {
    private final Provider<UuidMapper> uuidMapperProvider;
    private final Provider<LifelineMapper> lifelineMapperProvider;

    public BackendMapperFactory(Provider<UuidMapper> uuidMapperProvider, Provider<LifelineMapper> lifelineMapperProvider) {
        this.uuidMapperProvider = uuidMapperProvider;
        this.lifelineMapperProvider = lifelineMapperProvider;
    }

    /**
     * Static entry point that does the same as the constructor.
     */
    public static BackendMapperFactory create(Provider<UuidMapper> uuidMapperProvider, Provider<LifelineMapper> lifelineMapperProvider) {
        return new BackendMapperFactory(uuidMapperProvider, lifelineMapperProvider);
    }

    @Override
    public BackendMapper get() {
        // Each call asks both providers again, so whether dependencies are shared depends on how
        // those providers are scoped.
        return new BackendMapper(uuidMapperProvider.get(), lifelineMapperProvider.get());
    }
}
