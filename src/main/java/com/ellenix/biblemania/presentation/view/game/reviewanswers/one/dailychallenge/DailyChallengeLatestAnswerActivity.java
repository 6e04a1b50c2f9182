package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.BaseLatestAnswerActivity;

/**
 * Review latest answer activity for Daily Challenge
 */
public final class DailyChallengeLatestAnswerActivity extends BaseLatestAnswerActivity {
}
