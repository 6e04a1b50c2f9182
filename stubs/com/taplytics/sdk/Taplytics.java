package com.taplytics.sdk;

import android.util.Log;

/**
 * Stand-in for the Taplytics SDK (not served): a device-pairing link is written to the device log
 * instead of being sent.
 */
public class Taplytics {
    private static final String TAG = "Taplytics";

    private Taplytics() {
    }

    public static void deviceLink(String link) {
        Log.d(TAG, "device link " + link);
    }
}
