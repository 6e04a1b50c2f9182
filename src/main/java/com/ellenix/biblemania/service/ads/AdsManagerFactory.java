/*
 * Dagger factory that builds an AdsManager from injected context and resources providers.
 */
package com.ellenix.biblemania.service.ads;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AdsManagerFactory implements Factory<AdsManager> {

    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;

    public AdsManagerFactory(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        super();

        this.contextProvider = contextProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AdsManager get() {
        // Each call resolves both providers again and returns a new AdsManager, because nothing is
        // cached in this factory.
        return new AdsManager(contextProvider.get(), resourcesProvider.get());
    }

    /**
     * Static entry point equivalent to calling the constructor with the same providers.
     */
    public static AdsManagerFactory create(Provider<Context> contextProvider, Provider<Resources> resourcesProvider) {
        return new AdsManagerFactory(contextProvider, resourcesProvider);
    }
}
