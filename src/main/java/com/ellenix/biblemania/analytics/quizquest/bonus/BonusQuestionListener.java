package com.ellenix.biblemania.analytics.quizquest.bonus;

import com.ellenix.biblemania.analytics.quizquest.base.QuizQuestListener;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;

/**
 * Quiz quest listener that also reports the outcome of the bonus question.
 */
public interface BonusQuestionListener extends QuizQuestListener {

	/**
	 * Logs the result of the bonus question
	 */
	void logBonusQuestionResult(QuestionResult2 questionResult);
}
