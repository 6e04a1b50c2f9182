/*
 * Dagger factory for DevotionMapper, shared as one static instance; each get call returns a new
 * mapper.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import dagger.internal.Factory;

public final class DevotionMapperFactory implements Factory<DevotionMapper> {

    private static final DevotionMapperFactory instance;
    static{
        instance = new DevotionMapperFactory();
    }

    public static DevotionMapperFactory getInstance() {
        return instance;
    }

    @Override
    public DevotionMapper get() {
        return new DevotionMapper();
    }

}
