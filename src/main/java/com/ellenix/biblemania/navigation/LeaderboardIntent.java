/*
 * Navigation target that opens LeaderboardActivity with a plain explicit intent.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // No extras are attached, so the activity receives no data from here.
        return IntentFactory.createIntent(context, LeaderboardActivity.class);
    }
}
