package com.ellenix.biblemania.data.analytics.trackers.base;

import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

import java.util.Collections;

/**
 * Sends each named event to Firebase Analytics through the app's AnalyticsTracker, without
 * properties.
 */
public class BaseAnalyticsTracker implements AnalyticsEvents {
    private final AnalyticsTracker analyticsTracker;

    public BaseAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void trackEvent(String event) {
        analyticsTracker.trackFirebaseEvent(event, Collections.<String, String>emptyMap());
    }
}
