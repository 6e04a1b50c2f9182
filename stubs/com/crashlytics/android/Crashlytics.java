package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Stand-in for the Crashlytics kit (com.crashlytics.sdk.android:crashlytics is not served).
 * Once Fabric has started a Crashlytics whose core is not disabled, logException writes the
 * exception to the device log instead of sending it; before that, exceptions are dropped.
 */
public class Crashlytics extends Kit<Void> {
    private static final String TAG = "Crashlytics";
    private static volatile Crashlytics started;

    private final CrashlyticsCore core;

    private Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    @Override
    protected void onStart(Context context) {
        started = this;
    }

    public static void logException(Throwable throwable) {
        Crashlytics kit = started;
        if (kit != null && !kit.core.isDisabled()) {
            Log.e(TAG, "Non-fatal exception", throwable);
        }
    }

    public static class Builder {
        private CrashlyticsCore core = new CrashlyticsCore.Builder().build();

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(core);
        }
    }
}
