/*
 * Contract for Quiz Quest level-play analytics. It adds level results, review clicks inside a
 * level and rewarded-ad views to the shared QuizQuestListener events.
 */
package com.ellenix.biblemania.analytics.quizquest.level;

import com.ellenix.biblemania.analytics.quizquest.base.QuizQuestListener;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.user.User2;

public interface QuizQuestLevelListener extends QuizQuestListener {

	void logLevelResult(GameResult gameResult, QuizQuestGameInfo gameInfo, User2 user);

	void logReviewClicked();

	void logRewardedAdShown();
}
