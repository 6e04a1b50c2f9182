/*
 * Navigation target that opens DailyChallengeReviewAnswersActivity and passes the review data as
 * an intent extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.DailyChallengeReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengeReviewAnswersIntent extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final DailyChallengeReviewAnswersActivityData activityData;

    public DailyChallengeReviewAnswersIntent(DailyChallengeReviewAnswersActivityData activityData) {
        this.activityData = activityData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intent intent = IntentFactory.createIntent(context, DailyChallengeReviewAnswersActivity.class);
        // The reader must use this exact key string. A null activityData is stored as null,
        // because the constructor accepts it without a check.
        intent.putExtra("DailyChallengeReviewAnswersActivity.EXTRA_DATA", activityData);
        return intent;
    }
}
