/*
 * Review-all-answers screen for Quiz Quest that unpacks the level id and level number from the
 * Intent's parcelable extra. It passes both to the presenter with setLevel.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest;

import android.content.Intent;

import com.ellenix.biblemania.ui.reviewanswers.ReviewAnswersActivity;
import com.ellenix.biblemania.presentation.levelquiz.LevelPresenter;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Review answers activity for Quiz Quest
 */
public final class QuizQuestReviewAnswersActivity extends ReviewAnswersActivity<LevelPresenter> {
    @Override
    protected void handleIntent(Intent intent) {
        QuizQuestReviewAnswersActivityData data = null;
        if(intent != null) {
            // A key that differs from the launcher's gives null data, which then flows on as two
            // nulls.
            data = (QuizQuestReviewAnswersActivityData)intent.getParcelableExtra("QuizQuestReviewAnswersActivity.EXTRA_DATA");
        }

        LevelPresenter levelPresenter = this.viewModel;
        Long levelId;
        // The values are boxed so that a missing intent or extra reaches setLevel as null for both
        // id and number, rather than defaulting to zero.
        if(data != null) {
            levelId = Long.valueOf(data.getLevelId());
        } else {
            levelId = null;
        }

        Integer levelNumber;
        if(data != null) {
            levelNumber = Integer.valueOf(data.getLevelNumber());
        } else {
            levelNumber = null;
        }

        levelPresenter.setLevel(levelId, levelNumber);
    }

    static {
        new QuizQuestReviewAnswersActivity.Companion(null);
    }

    public static final class Companion  {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
