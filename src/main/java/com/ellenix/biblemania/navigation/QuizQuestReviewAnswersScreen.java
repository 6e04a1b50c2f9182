/*
 * Builds the Cicerone activity intent that starts QuizQuestReviewAnswersActivity, carrying the
 * QuizQuestReviewAnswersActivityData given at construction as an extra.
 */
package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class QuizQuestReviewAnswersScreen extends SupportAppScreen {

    /**
     * Final and set in the constructor, and read only when the intent is built.
     */
    private final QuizQuestReviewAnswersActivityData reviewData;

    public QuizQuestReviewAnswersScreen(QuizQuestReviewAnswersActivityData reviewData) {
        super();
        this.reviewData = reviewData;
    }

    @Override
    public Intent getActivityIntent(Context context) {
        // IntentFactory creates the intent for the target class, and this method then adds the
        // extra to it.
        Intent intent = IntentFactory.createIntent(context, QuizQuestReviewAnswersActivity.class);
        // The extra key is a string literal, so the receiving side has to read the same text to
        // find the data.
        intent.putExtra("QuizQuestReviewAnswersActivity.EXTRA_DATA", this.reviewData);
        return intent;
    }

}
