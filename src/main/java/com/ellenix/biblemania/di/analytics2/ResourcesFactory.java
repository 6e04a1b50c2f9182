/*
 * Dagger factory for the app's Resources. Each get() pulls a Context from its provider and passes
 * it to ResourcesModule, which returns that context's Resources.
 */
package com.ellenix.biblemania.di.analytics2;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    /**
     * The Context is requested on each get(), so the Resources follow whichever Context the
     * provider supplies.
     */
    private final Provider<Context> contextProvider;

    public ResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ResourcesFactory create(Provider<Context> contextProvider) {
        return new ResourcesFactory(contextProvider);
    }

    public static Resources provideResources(Context context) {
        Resources resources = ResourcesModule.provideResources(context);
        // A null from the module throws here.
        Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return (Resources) resources;
    }

    @Override
    public Resources get() {
        return provideResources(contextProvider.get());
    }
}
