/*
 * Dagger factory for TextStyler. One provider instance is created when the class loads, and each
 * get() hands out a new TextStyler with no caching.
 */
package com.ellenix.biblemania.core.binding.text;

import dagger.internal.Factory;

public final class TextStylerProvider implements Factory<TextStyler> {
    private static final TextStylerProvider INSTANCE;

    static {
        INSTANCE = new TextStylerProvider();
    }

    public static TextStylerProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Provides the TextStyler instance.
     */
    @Override
    public TextStyler get() {
        return new TextStyler();
    }
}
