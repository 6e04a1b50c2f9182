/*
 * Dagger factory that returns a distinct ResultDialogMapper from every get().
 */
package com.ellenix.biblemania.game.rx;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResultDialogMapperFactory implements Factory<ResultDialogMapper> {
    private final Provider<Resources> resourcesProvider;

    public ResultDialogMapperFactory(Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ResultDialogMapper get() {
        // Resources are fetched from the provider at each call, not captured when the factory is
        // created.
        return new ResultDialogMapper(resourcesProvider.get());
    }

    public static ResultDialogMapperFactory create(Provider<Resources> resourcesProvider) {
        return new ResultDialogMapperFactory(resourcesProvider);
    }
}
