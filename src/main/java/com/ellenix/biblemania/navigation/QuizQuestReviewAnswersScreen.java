package com.ellenix.biblemania.navigation;

import android.content.Context;
import android.content.Intent;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;

import j.a.a.h.a.b_2;

/**
 * Opens QuizQuestReviewAnswersActivity with the review data attached.
 */
public final class QuizQuestReviewAnswersScreen extends b_2 {

    private final QuizQuestReviewAnswersActivityData reviewData;

    public QuizQuestReviewAnswersScreen(QuizQuestReviewAnswersActivityData reviewData) {
        super();
        this.reviewData = reviewData;
    }

    @Override
    public Intent a(Context context) {
        Intent intent = IntentFactory.createIntent(context, QuizQuestReviewAnswersActivity.class);
        // Extras are looked up by key, so the reader must use this exact string. A null reviewData
        // still produces an intent, just with a null extra.
        intent.putExtra("QuizQuestReviewAnswersActivity.EXTRA_DATA", this.reviewData);
        return intent;
    }

}
