/*
 * Dagger factory whose shared instance, returned by getInstance(), builds a new PurchasesMapper on
 * every get() call without caching it.
 */
package com.ellenix.biblemania.backend.data.purchase;

import dagger.internal.Factory;

public final class PurchasesMapperFactory implements Factory<PurchasesMapper> {

    private static final PurchasesMapperFactory INSTANCE = new PurchasesMapperFactory();

    public PurchasesMapperFactory() {
    }

    public static PurchasesMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public PurchasesMapper get() {
        return new PurchasesMapper();
    }
}
