/*
 * Dagger factory for CrashlyticsCore that delegates each get() to the stored CrashlyticsModule,
 * whose builder returns a core with reporting not disabled.
 */
package com.ellenix.biblemania.di.analytics2;

import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsCoreFactory implements Factory<CrashlyticsCore> {
    private final CrashlyticsModule module;

    public CrashlyticsCoreFactory(CrashlyticsModule module) {
        this.module = module;
    }

    public static CrashlyticsCoreFactory create(CrashlyticsModule module) {
        return new CrashlyticsCoreFactory(module);
    }

    public static CrashlyticsCore provideCrashlyticsCore(CrashlyticsModule module) {
        CrashlyticsCore crashlyticsCore = module.provideCrashlyticsCore();
        // A null core from the module throws here with the non-@Nullable message rather than being
        // injected.
        Preconditions.checkNotNull(crashlyticsCore, "Cannot return null from a non-@Nullable @Provides method");
        return (CrashlyticsCore) crashlyticsCore;
    }

    @Override
    public CrashlyticsCore get() {
        return provideCrashlyticsCore(module);
    }
}
