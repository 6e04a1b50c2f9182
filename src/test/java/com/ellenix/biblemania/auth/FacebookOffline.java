package com.ellenix.biblemania.auth;

import com.facebook.FacebookSdk;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;

/**
 * Starts the Facebook SDK through the provider that the manifest declares (Robolectric starts no
 * provider by itself), after handing the SDK an executor that never runs its background work.
 * What the SDK queues while starting (app settings, gatekeepers, codeless setup, the profile of a
 * cached token) asks Facebook's servers, so the tests make no such call.
 */
public final class FacebookOffline {
    private FacebookOffline() {
    }

    public static void start() {
        FacebookSdk.setExecutor(task -> { });
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }
}
