package com.ellenix.biblemania.data.analytics.trackers.game.tutorial;

import com.ellenix.biblemania.data.analytics.trackers.iap.IapAnalytics;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.question2.Question2;

/**
 * Events of a game screen: its tutorial steps, answers, lifelines and the game's start. The
 * question number the events carry is read through getLives (see BaseTutorialAnalyticsTracker).
 */
public interface TutorialAnalytics extends IapAnalytics {

    void trackTutorialStart();

    void trackTutorialNext();

    void trackTutorialSkip();

    void trackTutorialFinish();

    /** A question was answered: true when the answer was correct. */
    void setSettingEnabled(boolean correct);

    /** The out-of-lives screen was shown, first time or locked out. */
    void setSettingsEnabled(boolean outOfLives, boolean firstTime, boolean lockedOut);

    void trackLifelineUsed(String lifelineType, Question2 question);

    /** Lifeline bought with coins. */
    void trackEvent2(String lifelineType);

    /** The game's info was loaded: the game starts. */
    void trackAnswerReviewed(Challenge gameInfo);

    /** The share screen was shown. */
    void trackIapRestored();

    /** The number of the question on screen, counted from 1. */
    void setQuestionNumber(int questionNumber);
}
