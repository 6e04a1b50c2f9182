package com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.base.BaseLatestAnswerActivity;

/**
 * Review latest answer activity for Quiz Quest
 */
public final class QuizQuestLatestAnswerActivity extends BaseLatestAnswerActivity {
}
