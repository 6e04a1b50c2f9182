/*
 * Holds the current Quiz Quest level and turns format-string event names into events numbered by
 * level and question for its subclasses. A level of 0 suppresses these events, so setLevel must
 * come first; the question number comes from getLives(). The tutorial callbacks send skip-prompt
 * events, and sharing goes through trackIapClosed.
 */
package com.ellenix.biblemania.analytics.quizquest.base;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.BaseTutorialAnalyticsTracker;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

public abstract class QuizQuestAnalyticsBase extends BaseTutorialAnalyticsTracker implements QuizQuestListener {

	/**
	 * Zero means no level is set; both log helpers stay silent until setLevel stores a nonzero
	 * value.
	 */
	private int level;
	private int skipCount;

	public QuizQuestAnalyticsBase(AnalyticsTracker analyticsInteractor) {
		super(analyticsInteractor);
	}

	@Override public void trackIapOpened() {
		trackEvent("share_screen_quiz_quest_close");
	}

	@Override public void trackIapClosed() {
		trackEvent("share_screen_quiz_quest_share");
	}

	@Override public void setLevel(int level) {
		this.level = level;
		// Each new level starts its skip count again from zero.
		this.skipCount = 0;
	}

	@Override public void logLevelEvent(@NotNull String eventName) {
		if (level != 0) {
			String message = String.format(eventName, level);
			trackEvent(message);
		}
	}

	@Override public void logQuestionEvent(@NotNull String eventName) {
		if (level != 0 && getLives() != 0) {
			// Level 3 with getLives() at 2 turns quiz_quest_level_%d_question_%d_skip into
			// quiz_quest_level_3_question_2_skip.
			String message = String.format(eventName, level, getLives());
			trackEvent(message);
		}
	}

	@Override public void trackTutorialStart() {
		logQuestionEvent("quiz_quest_level_%d_question_%d_skip");
		// The count goes up even when logQuestionEvent sends nothing.
		skipCount++;
	}

	@Override public void trackTutorialNext() {
		logQuestionEvent("quiz_quest_level_%d_question_%d_skip_first_time_x");
	}

	@Override public void trackTutorialSkip() {
		logQuestionEvent("quiz_quest_level_%d_question_%d_skip_first_time_skipped");
	}

	@Override public void trackTutorialFinish() {
		logQuestionEvent("quiz_quest_level_%d_question_%d_skip_first_time_shown");
	}

	@Override public void setAnswerReady(boolean ready) {
		if (ready) {
			logQuestionEvent("quiz_quest_level_%d_question_%d_answer_ready");
		}
	}

	@Override public void trackQuizComplete() {
		logLevelEvent("quiz_quest_level_%d_complete");
	}

	@Override public void logShare() {
		// Sharing reuses trackIapClosed, so it sends share_screen_quiz_quest_share.
		trackIapClosed();
	}

	protected final int getLevel() {
		return level;
	}
}
