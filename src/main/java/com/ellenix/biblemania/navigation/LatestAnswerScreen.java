/*
 * Describes a Cicerone activity screen whose intent starts QuizQuestLatestAnswerActivity and
 * carries the LatestAnswerActivityData given at construction.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.LatestAnswerActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest.QuizQuestLatestAnswerActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class LatestAnswerScreen extends SupportAppScreen {

    private final LatestAnswerActivityData latestAnswerData;

    public LatestAnswerScreen(LatestAnswerActivityData latestAnswerData) {
        super();
        this.latestAnswerData = latestAnswerData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // The base intent comes from IntentFactory with the target activity class, and the extra
        // is attached to that same object afterwards.
        Intent intent = IntentFactory.createIntent(context, QuizQuestLatestAnswerActivity.class);
        // The key is a plain string literal, so whoever reads this extra has to use exactly the
        // same text to find the data.
        intent.putExtra("BaseLatestAnswerActivity.EXTRA_DATA", this.latestAnswerData);
        return intent;
    }

}
