/*
 * Review-all-answers screen for a Daily Challenge that reads the game id from the launching
 * Intent's parcelable extra. It hands that id to the presenter through setGameId.
 */
package com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge;

import android.content.Intent;

import com.ellenix.biblemania.ui.reviewanswers.ReviewAnswersActivity;
import com.ellenix.biblemania.presentation.dailychallenge.DailyChallengePresenter;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.DailyChallengeReviewAnswersActivityData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Review answers activity for Daily Challenge
 */
public final class DailyChallengeReviewAnswersActivity extends ReviewAnswersActivity<DailyChallengePresenter> {
    @Override
    protected void handleIntent(Intent intent) {
        DailyChallengeReviewAnswersActivityData data = null;
        if(intent != null) {
            // This key must match the one the launching code used, otherwise the extra comes back
            // null.
            data = (DailyChallengeReviewAnswersActivityData)intent.getParcelableExtra("DailyChallengeReviewAnswersActivity.EXTRA_DATA");
        }

        String gameId;
        // A missing intent or extra is not treated as an error, and the presenter simply receives
        // a null id.
        if(data != null) {
            gameId = data.getGameId();
        } else {
            gameId = null;
        }

        this.viewModel.setGameId(gameId);
    }

    static {
        new DailyChallengeReviewAnswersActivity.Companion(null);
    }

    public static final class Companion  {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
