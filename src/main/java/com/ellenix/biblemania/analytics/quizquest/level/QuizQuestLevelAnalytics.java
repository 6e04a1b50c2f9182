/*
 * Analytics for playing a Quiz Quest level, built on the level state and format helpers of
 * QuizQuestAnalyticsBase. Answer, lifeline, review and purchase events are numbered with
 * getLevel() and getLives(). Level start and end events take their level number from the game
 * info's getTimeLimit() instead, so they are sent even when setLevel was never called.
 * trackAnswerReviewed sends QQ_LEVEL_START and logLevelResult sends QQ_LEVEL_END, and both carry
 * the difficulty and the current epoch time.
 */
package com.ellenix.biblemania.analytics.quizquest.level;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.analytics.quizquest.base.QuizQuestAnalyticsBase;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;
import com.ellenix.biblemania.domain.user.User2;

public final class QuizQuestLevelAnalytics extends QuizQuestAnalyticsBase implements QuizQuestLevelListener {

	@Inject public QuizQuestLevelAnalytics(AnalyticsTracker analyticsInteractor) {
		super(analyticsInteractor);
	}

	@Override public void setSettingEnabled(boolean musicEnabled) {
		// User answered a question
		if (getLevel() == 0) return;

		// Only the level is checked here, unlike logQuestionEvent, so a getLives() of 0 still
		// sends an event. Level 2 with getLives() at 5 and true gives
		// quiz_quest_level_2_question_5_correct.
		String eventName;
		if (musicEnabled)
			eventName = String.format("quiz_quest_level_%d_question_%d_correct", getLevel(), getLives());
		else
			eventName = String.format("quiz_quest_level_%d_question_%d_incorrect", getLevel(), getLives());
		trackEvent(eventName);
	}

	@Override public void setSettingsEnabled(boolean musicEnabled, boolean lowTimeEnabled, boolean streakEnabled) {
		// out_of_lives_screen_shown is always sent. After it, lowTimeEnabled alone adds
		// lockout_first_time_screen_shown, streakEnabled adds lockout_screen_shown whatever
		// lowTimeEnabled is, and both false add nothing.
		trackEvent("out_of_lives_screen_shown");
		if (lowTimeEnabled && !streakEnabled)
			trackEvent("lockout_first_time_screen_shown");
		else if (streakEnabled)
			trackEvent("lockout_screen_shown");
	}

	@Override public void trackLifelineUsed(@NotNull String lifelineType, @NotNull Question2 question) {
		super.trackLifelineUsed(lifelineType, question);
		// Level 2, getLives() at 4 and "hint" give qq_lifeline_used_l2_q4_hint. This event is sent
		// even at level 0.
		String eventName = String.format("qq_lifeline_used_l%d_q%d_%s", getLevel(), getLives(), lifelineType);
		trackEvent(eventName);

		boolean isClassicQuestion = question instanceof ClassicQuestion;
		// Anything that is not a ClassicQuestion is cast to WordQuestion, so only those two types
		// may be passed.
		String questionType = isClassicQuestion ? ((ClassicQuestion) question).getSubType().name() : ((WordQuestion) question).getSubType().name();
		trackEventWithProps("LIFELINE_USED", MapsKt.mapOf(
				TuplesKt.to("Game_Type", "Quiz Quest"),
				TuplesKt.to("QQ_Level_No", String.valueOf(getLevel())),
				TuplesKt.to("Question_No", String.valueOf(getLives())),
				TuplesKt.to("Question_Type", questionType),
				TuplesKt.to("Lifeline_Type", lifelineType)));
	}

	@Override public void logReviewClicked() {
		// This goes through logQuestionEvent, so it needs a nonzero level and a nonzero
		// getLives(). The first %d is the level and the second is the question.
		logQuestionEvent("review_in_level_clicked_%d_question_%d");
	}

	@Override public void logRewardedAdShown() {
		trackEvent("ad_rewarded_bonus_level_admob");
	}

	@Override public void logLevelResult(GameResult gameResult, QuizQuestGameInfo gameInfo, User2 user) {
		// The name matches the event from trackQuizComplete, but the number comes from
		// gameInfo.getTimeLimit() rather than the stored level.
		String completeEvent = String.format("quiz_quest_level_%d_complete", gameInfo.getTimeLimit());
		trackEvent(completeEvent);

		String replayEvent = String.format("quiz_quest_level_%d_replay", gameInfo.getTimeLimit(), gameResult.getTriesAmount());
		trackEvent(replayEvent);
		// No_Incorrect is answered minus correct: 10 answered and 7 correct gives 3.
		trackEventWithProps("QQ_LEVEL_END", MapsKt.mapOf(
				TuplesKt.to("Level_No", String.valueOf(gameInfo.getTimeLimit())),
				TuplesKt.to("Time", String.valueOf(System.currentTimeMillis())),
				TuplesKt.to("Difficulty", gameInfo.getDifficulty().toString()),
				TuplesKt.to("Level_Passed", String.valueOf(gameResult.isPassed())),
				TuplesKt.to("No_Correct", String.valueOf(gameResult.getCorrectQuestions())),
				TuplesKt.to("No_Incorrect", String.valueOf(gameResult.getAnsweredQuestions() - gameResult.getCorrectQuestions())),
				TuplesKt.to("Lifelines_Used", String.valueOf(getLifelineUses()))
		));
	}

	@Override public void trackAnswerReviewed(@NotNull Challenge gameInfo) {
		// Other Challenge types send no start event.
		if (gameInfo instanceof QuizQuestGameInfo) {
			QuizQuestGameInfo quizInfo = (QuizQuestGameInfo) gameInfo;
			trackEventWithProps("QQ_LEVEL_START", MapsKt.mapOf(
					TuplesKt.to("Level_No", String.valueOf(quizInfo.getTimeLimit())),
					TuplesKt.to("Time", String.valueOf(System.currentTimeMillis())),
					TuplesKt.to("Difficulty", quizInfo.getDifficulty().toString())
			));
		}
	}

	@Override public void trackEvent2(@NotNull String lifelineType) {
		// Level 2, getLives() at 4 and "hint" give qq_lifeline_purchased_l2_q4_hint.
		String eventName = String.format("qq_lifeline_purchased_l%d_q%d_%s", getLevel(), getLives(), lifelineType);
		trackEvent(eventName);
	}


}
