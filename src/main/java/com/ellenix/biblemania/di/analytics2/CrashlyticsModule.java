/*
 * Provides the crash-reporting chain in dependency order. A CrashlyticsCore is built first and
 * wrapped into a Crashlytics, and that Crashlytics becomes the sole entry of a Fabric Kit array.
 */
package com.ellenix.biblemania.di.analytics2;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;
import kotlin.jvm.internal.Intrinsics;

public final class CrashlyticsModule {

    public final Crashlytics provideCrashlytics(CrashlyticsCore core) {
        Intrinsics.checkParameterIsNotNull(core, "core");
        Crashlytics crashlytics = new Crashlytics.Builder().core(core).build();
        Intrinsics.checkExpressionValueIsNotNull(crashlytics, "Crashlytics.Builder()\n  …\n                .build()");
        return crashlytics;
    }

    public final CrashlyticsCore provideCrashlyticsCore() {
        // disabled(false) keeps crash reporting active for this core.
        CrashlyticsCore core = new CrashlyticsCore.Builder().disabled(false).build();
        Intrinsics.checkExpressionValueIsNotNull(core, "CrashlyticsCore.Builder(…\n                .build()");
        return core;
    }

    public final Kit<? extends Object>[] provideKits(Crashlytics crashlytics) {
        Intrinsics.checkParameterIsNotNull(crashlytics, "crashlytics");
        // The array holds exactly one element, the given Crashlytics.
        return new Kit[]{crashlytics};
    }
}
