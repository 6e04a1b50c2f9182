package com.ellenix.biblemania.auth;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

/**
 * Starts the Facebook SDK through the provider that the manifest declares (Robolectric starts no
 * provider by itself), after handing the SDK an executor that never runs its background work:
 * every task the SDK queues while starting (app settings, gatekeepers, install ping) is a call to
 * Facebook's servers, so the tests make none.
 */
public final class FacebookOffline {
    private FacebookOffline() {
    }

    public static void start() {
        FacebookSdk.setExecutor(task -> { });
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }
}
