/*
 * Dagger factory for UuidMapper, kept as a single static instance; each get call returns a new
 * mapper.
 */
package com.ellenix.biblemania.backend.uuid;

import dagger.internal.Factory;

public final class UuidMapperFactory implements Factory<UuidMapper> {

    private static final UuidMapperFactory instance;
    static{
        instance = new UuidMapperFactory();
    }

    public static UuidMapperFactory getInstance() {
        return instance;
    }

    @Override
    public UuidMapper get() {
        return new UuidMapper();
    }

}
