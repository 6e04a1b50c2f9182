package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for Fabric's entry point (io.fabric.sdk.android:fabric is not served): with() starts
 * each kit given, on the calling thread.
 */
public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit<?>... kits) {
        for (Kit<?> kit : kits) {
            kit.onStart(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return new Fabric();
    }
}
