/*
 * Dagger factory, shared through getInstance(), that creates a new LifelineMapper on every get()
 * call and never reuses one.
 */
package com.ellenix.biblemania.backend.lifeline;

import dagger.internal.Factory;

public final class ObjectFactory implements Factory<LifelineMapper> {

    private static final ObjectFactory INSTANCE = new ObjectFactory();

    public static ObjectFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LifelineMapper get() {
        return new LifelineMapper();
    }
}
