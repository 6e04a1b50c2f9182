package com.ellenix.biblemania.data.analytics.trackers.base;

/**
 * Screen and ad events that the presenters report by name.
 */
public interface AnalyticsEvents {
    void trackEvent(String event);
}
