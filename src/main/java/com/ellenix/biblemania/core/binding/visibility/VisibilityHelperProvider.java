package com.ellenix.biblemania.core.binding.visibility;

import d.c.c_2;

public final class VisibilityHelperProvider implements c_2<VisibilityHelper> {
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
        // INSTANCE is shared, yet each get() builds a separate VisibilityHelper; callers never
        // share one through it.
        return new VisibilityHelper();
    }
}
