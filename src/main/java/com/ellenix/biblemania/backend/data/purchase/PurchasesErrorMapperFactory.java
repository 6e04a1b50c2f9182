/*
 * Dagger factory for PurchasesErrorMapper; getInstance() returns one shared factory, while every
 * get() builds a new stateless mapper.
 */
package com.ellenix.biblemania.backend.data.purchase;

import dagger.internal.Factory;

public final class PurchasesErrorMapperFactory implements Factory<PurchasesErrorMapper> {

    private static final PurchasesErrorMapperFactory INSTANCE = new PurchasesErrorMapperFactory();

    public PurchasesErrorMapperFactory() {
    }

    public static PurchasesErrorMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PurchasesErrorMapper get() {
        return new PurchasesErrorMapper();
    }
}
