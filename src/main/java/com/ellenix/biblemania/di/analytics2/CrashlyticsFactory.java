/*
 * Dagger factory for the Crashlytics kit. Each get() first obtains a CrashlyticsCore from its
 * provider, then lets CrashlyticsModule build a Crashlytics around that core. KitsFactory takes
 * this result to assemble the kit array.
 */
package com.ellenix.biblemania.di.analytics2;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CrashlyticsFactory implements Factory<Crashlytics> {
    private final CrashlyticsModule module;
    /**
     * Supplies the core lazily. A core is requested on each get(), so whether it is shared depends
     * on that provider.
     */
    private final Provider<CrashlyticsCore> coreProvider;

    public CrashlyticsFactory(CrashlyticsModule module, Provider<CrashlyticsCore> coreProvider) {
        this.module = module;
        this.coreProvider = coreProvider;
    }

    public static CrashlyticsFactory create(CrashlyticsModule module, Provider<CrashlyticsCore> coreProvider) {
        return new CrashlyticsFactory(module, coreProvider);
    }

    public static Crashlytics provideCrashlytics(CrashlyticsModule module, CrashlyticsCore core) {
        Crashlytics crashlytics = module.provideCrashlytics(core);
        Preconditions.checkNotNull(crashlytics, "Cannot return null from a non-@Nullable @Provides method");
        return (Crashlytics) crashlytics;
    }

    @Override
    public Crashlytics get() {
        return provideCrashlytics(module, coreProvider.get());
    }
}
