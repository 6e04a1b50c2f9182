/*
 * Sends daily challenge analytics through the AnalyticsTracker handed to the base tracker, using
 * its trackEvent and trackEventWithProps helpers. Completion and lifeline use each send a plain
 * event and then a named event with a map of string properties. The start of a daily challenge
 * sends only the property event. Lifeline events take their question number from getLives(), and
 * the IAP callbacks send share-screen events.
 */
package com.ellenix.biblemania.analytics.dailychallenge;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.BaseTutorialAnalyticsTracker;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.question.classic.ClassicQuestion;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;

public final class DailyChallengeAnalytics extends BaseTutorialAnalyticsTracker implements DailyChallengeListener {

    /**
     * The pattern yyyy-MM-dd in the default locale fills the DC_Date and Date properties; one
     * formatter is shared by every instance.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    @Inject public DailyChallengeAnalytics(AnalyticsTracker analyticsInteractor) {
        super(analyticsInteractor);
    }



    @Override public void setSettingsEnabled(boolean musicEnabled, boolean lowTimeEnabled, boolean streakEnabled) {

    }

    /**
     * Time is the epoch milliseconds at the moment of the call, Date is currentDay exactly as
     * passed in, and Lifelines_Used comes from getLifelineUses().
     */
    @Override public void logCompletion(@NotNull String currentDay, int correctCount, int incorrectCount, long time) {
        trackEvent("daily_challenge_complete");
        trackEventWithProps("DC_COMPLETE", MapsKt.mapOf(
				TuplesKt.to("Time", String.valueOf(System.currentTimeMillis())),
				TuplesKt.to("No_Correct", String.valueOf(correctCount)),
				TuplesKt.to("Date", currentDay),
				TuplesKt.to("No_Incorrect", String.valueOf(incorrectCount)),
				TuplesKt.to("Lifelines_Used", String.valueOf(getLifelineUses()))
		));
    }


    @Override public void trackLifelineUsed(@NotNull String lifelineType, @NotNull Question2 question) {
        super.trackLifelineUsed(lifelineType, question);
        // With getLives() at 3 and lifelineType "hint", this gives dc_lifeline_used_q3_hint. The
        // same number is sent below as Question_No.
        String eventName = String.format("dc_lifeline_used_q%d_%s", getLives(), lifelineType);
        trackEvent(eventName);

		boolean isClassicQuestion = question instanceof ClassicQuestion;
		// Any question that is not a ClassicQuestion is cast to WordQuestion, so callers must pass
		// one of those two types. The subtype's enum name becomes Question_Type.
		String questionType = isClassicQuestion ? ((ClassicQuestion) question).getSubType().name() : ((WordQuestion) question).getSubType().name();
		trackEventWithProps("LIFELINE_USED", MapsKt.mapOf(
				TuplesKt.to("Game_Type", "Daily Challenge"),
				TuplesKt.to("DC_Date", dateFormat.format(new Date())),
				TuplesKt.to("Question_No", String.valueOf(getLives())),
				TuplesKt.to("Question_Type", questionType),
				TuplesKt.to("Lifeline_Type", lifelineType)));
    }

    /**
     * Opening sends the share-screen close event, closing sends the share event, and restoring
     * sends the loaded event.
     */
    @Override public void trackIapOpened() {
		trackEvent("share_screen_daily_challenge_close");
	}

    @Override public void trackIapClosed() {
		trackEvent("share_screen_daily_challenge_share");
	}

    @Override public void trackIapRestored() {
		trackEvent("share_screen_daily_challenge_loaded");
	}

	// Analytics for challenge lifeline purchases
    @Override public void trackEvent2(@NotNull String lifelineType) {
        // With getLives() at 2 and lifelineType "hint", this logs dc_lifeline_purchased_q2_hint.
        String eventName = String.format("dc_lifeline_purchased_q%d_%s", getLives(), lifelineType);
        trackEvent(eventName);
    }

    @Override public void trackAnswerReviewed(@NotNull Challenge gameInfo) {
        // Only daily challenge games send DC_START; other Challenge types log nothing.
        if (gameInfo instanceof DailyChallengeGameInfo) {
            // The date is the device's current day, not a value read from gameInfo.
            trackEventWithProps("DC_START", MapsKt.mapOf(
                    TuplesKt.to("Time", String.valueOf(System.currentTimeMillis())),
                    TuplesKt.to("Date", dateFormat.format(new Date()))));
        }
    }

	@Override public void trackTutorialNext() {
		// not used
	}

	@Override public void trackTutorialSkip() {
		// not used
	}

	@Override public void trackTutorialFinish() {
		// not used
	}

	@Override public void trackTutorialStart() {
		// not used
	}

}
