/*
 * Navigation target that opens DailyChallengeLatestAnswerActivity and passes the latest-answer
 * data as an intent extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.LatestAnswerActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeLatestAnswerIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final LatestAnswerActivityData activityData;

    public DailyChallengeLatestAnswerIntent(LatestAnswerActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = IntentFactory.createIntent(context, DailyChallengeLatestAnswerActivity.class);
        // The key carries a BaseLatestAnswerActivity prefix, not this activity's own name. Extras
        // are found by exact string, so any reader must use this key unchanged.
        intent.putExtra("BaseLatestAnswerActivity.EXTRA_DATA", activityData);
        return intent;
    }
}
