/*
 * Navigation target that opens LastStepActivity and passes the last-step data as an intent extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivityData;

import kotlin.jvm.internal.Intrinsics;

public final class LastStepIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final LastStepActivityData activityData;

    public LastStepIntent(LastStepActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = IntentFactory.createIntent(context, LastStepActivity.class);
        // The reader must use this exact key. A null activityData passes through unchecked and is
        // stored as null.
        intent.putExtra("LastStepActivity.EXTRA_DATA", this.activityData);
        return intent;
    }
}
