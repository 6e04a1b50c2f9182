/*
 * Dagger factory for DeBounceMapper, shared as one static instance built when the class loads.
 */
package com.ellenix.biblemania.backend.repository.debounce;

import dagger.internal.Factory;

public final class DeBounceMapperFactory implements Factory<DeBounceMapper> {

    private static final DeBounceMapperFactory instance;
    static{
        instance = new DeBounceMapperFactory();
    }

    public static DeBounceMapperFactory getInstance() {
        return instance;
    }

    @Override
    public DeBounceMapper get() {
        // get builds a new mapper on every call; only the factory itself is shared.
        return new DeBounceMapper();
    }

}
