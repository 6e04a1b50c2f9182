/*
 * Navigation target that opens MainActivity and passes optional main-screen data as an intent
 * extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.presentation.view.main.MainActivityData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final MainActivityData activityData;

    public MainActivityIntent(MainActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = IntentFactory.createIntent(context, MainActivity.class);
        // activityData may be null, either passed directly or through the mask constructor, and is
        // then stored as null.
        intent.putExtra("MainActivity.EXTRA_DATA", this.activityData);
        return intent;
    }

    public MainActivityIntent(MainActivityData mainActivityData, int mask, DefaultConstructorMarker marker) {
        // Supports callers that omit the data: when bit 1 of mask is set, the given value is
        // replaced by null. So mask 1 gives no data, and mask 0 keeps it. The marker argument is
        // unused.
        this((mask & 1) != 0 ? null : mainActivityData);
    }
}
