/*
 * Dagger factory for VisibilityHelper. A single provider is created eagerly, and its get() builds
 * a fresh helper on every call, so nothing is reused here.
 */
package com.ellenix.biblemania.core.binding.visibility;

import dagger.internal.Factory;

public final class VisibilityHelperProvider implements Factory<VisibilityHelper> {
    private static final VisibilityHelperProvider INSTANCE;

    static {
        INSTANCE = new VisibilityHelperProvider();
    }

    public static VisibilityHelperProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Provides the VisibilityHelper instance.
     */
    @Override
    public VisibilityHelper get() {
        return new VisibilityHelper();
    }
}
