/*
 * Supplies an HttpLoggingInterceptor through NetworkModule.provideLoggingInterceptor, a different
 * module method from the one ProvideCacheFactory calls for the same type.
 */
package com.ellenix.biblemania.backend.di.network;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideLoggerFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public ProvideLoggerFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideLogger(module);
    }

    public static ProvideLoggerFactory create(NetworkModule module) {
        return new ProvideLoggerFactory(module);
    }

    public static HttpLoggingInterceptor provideLogger(NetworkModule instance) {
        // Throws NullPointerException with the given message when the module returns null, so
        // get() never yields null.
        return Preconditions.checkNotNull(instance.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
