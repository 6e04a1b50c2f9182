package com.ellenix.biblemania.analytics.quizquest.base;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.TutorialAnalytics;

/**
 * In QuizQuestAnalyticsBase, level and question events are dropped while the level is 0, so
 * setLevel must run before any logging.
 */
public interface QuizQuestListener extends TutorialAnalytics {

	/**
	 * Sets the current level number
	 */
	void setLevel(int level);

	/**
	 * Logs an event for the current level.
	 *
	 * @param eventName Event name, must include *ONE* %d replacement token that will be replaced with the level number
	 */
	void logLevelEvent(@NotNull String eventName);

	/**
	 * Logs an event for the current level and question.
	 *
	 * @param eventName Event name, must include *TWO* %d replacements tokens.
	 *                  The first will be replaced with the level number and the second will be replaced with the question number
	 */
	void logQuestionEvent(@NotNull String eventName);

	/** An answer is chosen (true) or cleared (false) on the question on screen. */
	void setAnswerReady(boolean ready);

	/** The level was passed for the first time. */
	void trackQuizComplete();

	/** The level's result was shared. */
	void logShare();
}
