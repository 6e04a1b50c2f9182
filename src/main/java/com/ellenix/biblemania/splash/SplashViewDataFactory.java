/*
 * Dependency factory for SplashViewData. One shared factory instance returns a new, empty view
 * data object on every get() call.
 */
package com.ellenix.biblemania.splash;

import dagger.internal.Factory;

public final class SplashViewDataFactory implements Factory<SplashViewData> {
    private static final SplashViewDataFactory INSTANCE = new SplashViewDataFactory();

    @Override
    public SplashViewData get() {
        return new SplashViewData();
    }

    public static SplashViewDataFactory getInstance() {
        return INSTANCE;
    }
}
