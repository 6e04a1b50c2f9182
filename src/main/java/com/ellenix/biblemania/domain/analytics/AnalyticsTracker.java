/*
 * Contract for recording named events through three channels, one of which also takes string
 * properties, plus a flush call.
 */
package com.ellenix.biblemania.domain.analytics;

import java.util.Map;

public interface AnalyticsTracker {

    void trackFacebookEvent(String event);

    void trackTenjinEvent(String event);

    void trackFirebaseEvent(String event, Map<String, String> props);

    void flush();
}
