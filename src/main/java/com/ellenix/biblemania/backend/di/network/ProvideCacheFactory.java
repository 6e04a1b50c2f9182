/*
 * Supplies an HttpLoggingInterceptor built by NetworkModule.createLoggingInterceptor, which takes
 * no dependencies, so the factory holds only the module.
 */
package com.ellenix.biblemania.backend.di.network;

import okhttp3.logging.HttpLoggingInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public ProvideCacheFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return provideCache(module);
    }

    public static ProvideCacheFactory create(NetworkModule module) {
        return new ProvideCacheFactory(module);
    }

    public static HttpLoggingInterceptor provideCache(NetworkModule instance) {
        // A null result throws NullPointerException with this message, so callers of get() never
        // receive null.
        return Preconditions.checkNotNull(instance.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
