/*
 * Dagger factory that builds a new LifelineFormatter on every get call, taking a Resources
 * instance from the provider each time; create is a static shorthand for the constructor.
 */
package com.ellenix.biblemania.ui.question2;

import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LifelineFormatterFactory implements Factory<LifelineFormatter> {
    private final Provider<Resources> resourcesProvider;

    public static LifelineFormatterFactory create(Provider<Resources> resourcesProvider) {
        return new LifelineFormatterFactory(resourcesProvider);
    }

    @Override
    public LifelineFormatter get() {
        return new LifelineFormatter(resourcesProvider.get());
    }

    public LifelineFormatterFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }
}
