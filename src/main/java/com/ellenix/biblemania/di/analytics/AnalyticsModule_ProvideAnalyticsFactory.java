/*
 * Dagger factory that produces AnalyticsEvents on demand. get() pulls a tracker from the stored
 * provider and passes it to the static provideAnalytics, which delegates to AnalyticsModule and
 * checks the result.
 */
package com.ellenix.biblemania.di.analytics;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsFactory implements Factory<AnalyticsEvents> {
    /**
     * Resolved lazily: the tracker is fetched on each get(), not at construction.
     */
    private final Provider<AnalyticsTracker> analyticsInteractorProvider;

    public AnalyticsModule_ProvideAnalyticsFactory(Provider<AnalyticsTracker> analyticsInteractorProvider) {
        this.analyticsInteractorProvider = analyticsInteractorProvider;
    }

    public static AnalyticsModule_ProvideAnalyticsFactory create(Provider<AnalyticsTracker> analyticsInteractorProvider) {
        return new AnalyticsModule_ProvideAnalyticsFactory(analyticsInteractorProvider);
    }

    public static AnalyticsEvents provideAnalytics(AnalyticsTracker analyticsTracker) {
        AnalyticsEvents analyticsEvents = AnalyticsModule.provideAnalytics(analyticsTracker);
        // Guards the non-null contract. A null from the module throws here with this message
        // instead of reaching injected code.
        Preconditions.checkNotNull(analyticsEvents, "Cannot return null from a non-@Nullable @Provides method");
        return (AnalyticsEvents) analyticsEvents;
    }

    @Override
    public AnalyticsEvents get() {
        return provideAnalytics(analyticsInteractorProvider.get());
    }
}
