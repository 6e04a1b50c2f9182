/*
 * Contract for daily challenge analytics: the tutorial tracking events plus logCompletion for a
 * finished day's answer counts.
 */
package com.ellenix.biblemania.analytics.dailychallenge;

import org.jetbrains.annotations.NotNull;

import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.TutorialAnalytics;

public interface DailyChallengeListener extends TutorialAnalytics {
    void logCompletion(@NotNull String currentDay, int correctCount, int incorrectCount, long time);
}
