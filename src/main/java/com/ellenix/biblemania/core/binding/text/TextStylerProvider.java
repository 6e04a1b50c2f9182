package com.ellenix.biblemania.core.binding.text;

import d.c.c_2;

public final class TextStylerProvider implements c_2<TextStyler> {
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
        // The provider object is a singleton, but every get() returns a new TextStyler.
        return new TextStyler();
    }
}
