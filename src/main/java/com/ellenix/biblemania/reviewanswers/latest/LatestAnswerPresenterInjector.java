/*
 * Sets the presenter's protected eventTracker field from outside; this works because both classes
 * share a package.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;

public final class LatestAnswerPresenterInjector {

    public static void injectEventTracker(LatestAnswerPresenter latestAnswerPresenter, AnalyticsEvents eventTracker) {
        latestAnswerPresenter.eventTracker = eventTracker;
    }
}
