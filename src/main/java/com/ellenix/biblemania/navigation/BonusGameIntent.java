/*
 * Navigation target that opens BonusGameActivity and passes the level data as an intent extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BonusGameIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final LevelActivityData activityData;

    public BonusGameIntent(LevelActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = IntentFactory.createIntent(context, BonusGameActivity.class);
        // Extras are looked up by this exact string, so any reader must use the same key. A null
        // activityData is stored as null, because the constructor does not check it.
        intent.putExtra("LevelActivity.EXTRA_DATA", activityData);
        return intent;
    }
}
