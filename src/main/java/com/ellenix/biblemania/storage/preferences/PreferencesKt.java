package com.ellenix.biblemania.storage.preferences;

import android.content.SharedPreferences;

public final class PreferencesKt {
    /**
     * @return the long value stored under the [key], or `null` if the key is not present.
     */
    public static final Long getLongIfPresent(SharedPreferences preferences, String key) {
        // getLong returns the default for a missing key, so contains() is what tells an absent
        // value from a stored 0.
        return preferences.contains(key) ? Long.valueOf(preferences.getLong(key, 0L)) : null;
    }
}
