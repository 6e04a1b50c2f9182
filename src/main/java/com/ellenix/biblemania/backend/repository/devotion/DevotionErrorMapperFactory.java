/*
 * Dagger factory for DevotionErrorMapper, held as one static instance built when the class loads;
 * get still returns a new mapper on each call.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import dagger.internal.Factory;

public final class DevotionErrorMapperFactory implements Factory<DevotionErrorMapper> {

    private static final DevotionErrorMapperFactory instance;
    static{
        instance = new DevotionErrorMapperFactory();
    }

    public static DevotionErrorMapperFactory getInstance() {
        return instance;
    }

    @Override
    public DevotionErrorMapper get() {
        return new DevotionErrorMapper();
    }

}
