/*
 * Supplies a Gson from NetworkModule.createGson; get() and the static provideGson both run the
 * module method again on each call.
 */
package com.ellenix.biblemania.backend.di.network;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideGsonFactory implements Factory<Gson> {
    private final NetworkModule module;

    public ProvideGsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static ProvideGsonFactory create(NetworkModule module) {
        return new ProvideGsonFactory(module);
    }

    public static Gson provideGson(NetworkModule instance) {
        // A null Gson from the module throws NullPointerException here rather than being injected.
        return Preconditions.checkNotNull(instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
