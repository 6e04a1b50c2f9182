/*
 * Bonus question analytics for Quiz Quest, built on the level state kept by
 * QuizQuestAnalyticsBase. It sends a correct or incorrect event for each level, lifeline events
 * with and without properties, and a QQ_BONUS_QUESTION summary of the result. Level numbers come
 * from getLevel() and question numbers from getLives().
 */
package com.ellenix.biblemania.analytics.quizquest.bonus;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.analytics.quizquest.base.QuizQuestAnalyticsBase;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;

public final class BonusQuestionAnalytics extends QuizQuestAnalyticsBase implements BonusQuestionListener {

	@Inject public BonusQuestionAnalytics(AnalyticsTracker analyticsInteractor) {
		super(analyticsInteractor);
	}

	/**
	 * true logs bonus_question_level_N_correct and false logs the incorrect one. Both go through
	 * logLevelEvent, so nothing is sent while the level is 0.
	 */
	@Override public void setSettingEnabled(boolean musicEnabled) {
		if (musicEnabled)
			logLevelEvent("bonus_question_level_%d_correct");
		else
			logLevelEvent("bonus_question_level_%d_incorrect");
	}

	@Override public void setSettingsEnabled(boolean musicEnabled, boolean lowTimeEnabled, boolean streakEnabled) {
		// not used
	}

	@Override public void trackLifelineUsed(@NotNull String lifelineType, @NotNull Question2 question) {
		super.trackLifelineUsed(lifelineType, question);
		// An empty lifeline type skips only this plain event; LIFELINE_USED is still sent, with an
		// empty Lifeline_Type. Level 4 with "hint" gives bonus_question_level_4_lifeline_hint, and
		// this event is sent even at level 0.
		if (!lifelineType.isEmpty()) {
			String eventName = String.format("bonus_question_level_%d_lifeline_%s", getLevel(), lifelineType);
			trackEvent(eventName);
		}

		boolean isClassicQuestion = question instanceof ClassicQuestion;
		// Questions that are not a ClassicQuestion are cast to WordQuestion, so only those two
		// types may be passed.
		String questionType = isClassicQuestion ? ((ClassicQuestion) question).getSubType().name() : ((WordQuestion) question).getSubType().name();
		trackEventWithProps("LIFELINE_USED", MapsKt.mapOf(
				TuplesKt.to("Game_Type", "Quiz Quest"),
				TuplesKt.to("QQ_Level_No", String.valueOf(getLevel())),
				TuplesKt.to("Question_No", String.valueOf(getLives())),
				TuplesKt.to("Question_Type", questionType),
				TuplesKt.to("Lifeline_Type", lifelineType)));
	}

	@Override public void logBonusQuestionResult(QuestionResult2 questionResult) {
		// Correct is "true" or "false" from the result, and Time is the epoch milliseconds at the
		// moment of the call.
		trackEventWithProps("QQ_BONUS_QUESTION", MapsKt.mapOf(
				TuplesKt.to("Level_No", String.valueOf(getLevel())),
				TuplesKt.to("Time", String.valueOf(System.currentTimeMillis())),
				TuplesKt.to("Correct", String.valueOf(questionResult.isAnsweredCorrectly())),
				TuplesKt.to("Lifelines_Used", String.valueOf(getLifelineUses()))
		));
	}

    @Override public void trackEvent2(@NotNull String lifelineType) {
    }
}
