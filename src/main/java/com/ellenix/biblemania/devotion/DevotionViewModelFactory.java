/*
 * Dagger factory held as a single static instance; each get still returns a new DevotionViewModel.
 */
package com.ellenix.biblemania.devotion;

import dagger.internal.Factory;

public final class DevotionViewModelFactory
        implements Factory<DevotionViewModel> {
    private static final DevotionViewModelFactory INSTANCE = new DevotionViewModelFactory();

    public static DevotionViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public DevotionViewModel get() {
        return new DevotionViewModel();
    }
}
