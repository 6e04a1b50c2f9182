package com.ellenix.biblemania.backend.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import g.j0.a_2;

/**
 * Yields the same type as ProvideCacheFactory, but it calls
 * NetworkModule.provideLoggingInterceptor instead.
 */
public final class ProvideLoggerFactory implements Factory<a_2> {
    private final NetworkModule module;

    public ProvideLoggerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public a_2 get() {
        return provideLogger(module);
    }

    public static ProvideLoggerFactory create(NetworkModule module) {
        return new ProvideLoggerFactory(module);
    }

    public static a_2 provideLogger(NetworkModule instance) {
        // Each call runs the module method again. A null result throws NullPointerException.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
