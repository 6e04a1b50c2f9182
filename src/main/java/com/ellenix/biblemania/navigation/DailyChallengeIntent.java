/*
 * Navigation target that opens DailyChallengeActivity with a plain explicit intent and no extras.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // No data is attached, so the activity starts with no input from this screen.
        return IntentFactory.createIntent(context, DailyChallengeActivity.class);
    }
}
