package io.fabric.sdk.android;

import android.content.Context;

/**
 * Stand-in for a Fabric kit (io.fabric.sdk.android:fabric is not served): something Fabric.with
 * starts.
 */
public abstract class Kit<Result> {
    protected abstract void onStart(Context context);
}
