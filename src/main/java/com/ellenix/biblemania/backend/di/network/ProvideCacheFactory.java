package com.ellenix.biblemania.backend.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import g.j0.a_2;

/**
 * Dagger factory for the value of NetworkModule.createLoggingInterceptor. It depends on nothing
 * but the module.
 */
public final class ProvideCacheFactory implements Factory<a_2> {
    private final NetworkModule module;

    public ProvideCacheFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public a_2 get() {
        return provideCache(module);
    }

    public static ProvideCacheFactory create(NetworkModule module) {
        return new ProvideCacheFactory(module);
    }

    public static a_2 provideCache(NetworkModule instance) {
        // Each call runs the module method again. A null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
