/*
 * Supplies the AnalyticsEvents binding by wrapping a given AnalyticsTracker in a new
 * BaseAnalyticsTracker. The static method only forwards to the singleton companion, so callers
 * need no instance of this abstract class.
 */
package com.ellenix.biblemania.di.analytics;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.data.analytics.trackers.base.BaseAnalyticsTracker;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsModule {
    public static final Companion companion = new Companion(null);

    /**
     * Each call returns a fresh wrapper, and nothing here caches it.
     */
    public static final AnalyticsEvents provideAnalytics(AnalyticsTracker analyticsTracker) {
        return companion.provideAnalytics(analyticsTracker);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AnalyticsEvents provideAnalytics(AnalyticsTracker analyticsInteractor) {
            // Rejects a null tracker with an exception naming the parameter.
            Intrinsics.checkParameterIsNotNull(analyticsInteractor, "analyticsInteractor");
            return new BaseAnalyticsTracker(analyticsInteractor);
        }

        // Synthetic constructor used by the static companion field
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
