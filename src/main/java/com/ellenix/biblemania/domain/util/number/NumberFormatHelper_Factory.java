/*
 * Stateless singleton Dagger factory; each get() builds a fresh NumberFormatHelper, so callers
 * never share one instance.
 */
package com.ellenix.biblemania.domain.util.number;

import dagger.internal.Factory;

public final class NumberFormatHelper_Factory implements Factory<NumberFormatHelper> {
    private static final NumberFormatHelper_Factory INSTANCE = new NumberFormatHelper_Factory();

    public static NumberFormatHelper_Factory getInstance() {
        return INSTANCE;
    }

    @Override
    public NumberFormatHelper get() {
        return new NumberFormatHelper();
    }
}
