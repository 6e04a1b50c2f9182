/*
 * Dagger factory for the Fabric Kit array. Each get() obtains a Crashlytics from its provider and
 * has CrashlyticsModule wrap it in a one-element array, which completes the
 * core-to-Crashlytics-to-kits chain built by the neighbouring factories.
 */
package com.ellenix.biblemania.di.analytics2;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fabric.sdk.android.Kit;
import javax.inject.Provider;

public final class KitsFactory implements Factory<Kit<?>[]> {
    private final CrashlyticsModule module;
    private final Provider<Crashlytics> crashlyticsProvider;

    public KitsFactory(CrashlyticsModule module, Provider<Crashlytics> crashlyticsProvider) {
        this.module = module;
        this.crashlyticsProvider = crashlyticsProvider;
    }

    public static KitsFactory create(CrashlyticsModule module, Provider<Crashlytics> crashlyticsProvider) {
        return new KitsFactory(module, crashlyticsProvider);
    }

    public static Kit<?>[] provideKits(CrashlyticsModule module, Crashlytics crashlytics) {
        Kit<?>[] kitsArr = module.provideKits(crashlytics);
        Preconditions.checkNotNull(kitsArr, "Cannot return null from a non-@Nullable @Provides method");
        // Returned without a cast because the module already yields Kit<?>[]. A null array throws
        // in the check above.
        return kitsArr;
    }

    @Override
    public Kit<?>[] get() {
        return provideKits(module, crashlyticsProvider.get());
    }
}
