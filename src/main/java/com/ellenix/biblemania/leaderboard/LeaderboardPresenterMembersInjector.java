/*
 * Sets the presenter's protected eventTracker field directly, which works because both classes
 * share a package.
 */
package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;

public final class LeaderboardPresenterMembersInjector {

    public static void injectEventTracker(LeaderboardPresenter instance, AnalyticsEvents eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
