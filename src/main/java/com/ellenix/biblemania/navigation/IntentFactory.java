/*
 * Builds explicit intents that target a given activity class. The public method only forwards to
 * the private one.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

public final class IntentFactory {

    public static final Intent createIntent(Context context, Class<?> clazz) {
        return newIntent(context, clazz);
    }

    private static final Intent newIntent(Context context, Class<?> activityClass) {
        return new Intent(context, activityClass);
    }
}
