/*
 * Dependency factory for SplashMapper. It keeps one shared factory instance, but get() builds a
 * new mapper on every call.
 */
package com.ellenix.biblemania.splash;

import dagger.internal.Factory;

public final class SplashMapperFactory implements Factory<SplashMapper> {
    private static final SplashMapperFactory INSTANCE = new SplashMapperFactory();

    @Override
    public SplashMapper get() {
        return new SplashMapper();
    }

    public static SplashMapperFactory getInstance() {
        return INSTANCE;
    }
}
