/*
 * Dagger members injector that sets the analytics tracker on a LevelSelectPresenter. It does this
 * either through injectMembers with its provider or through the static setter the presenter
 * factory calls.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSelectEventTrackerInjector implements MembersInjector<LevelSelectPresenter> {
    private final Provider<AnalyticsEvents> eventTrackerProvider;

    @Override
    public final void injectMembers(LevelSelectPresenter instance) {
        setEventTracker(instance, (AnalyticsEvents)this.eventTrackerProvider.get());
    }

    public LevelSelectEventTrackerInjector(Provider<AnalyticsEvents> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    public static void setEventTracker(LevelSelectPresenter instance, AnalyticsEvents eventTracker) {
        // Writes the protected field directly, which works because the injector shares the
        // presenter's package.
        instance.eventTracker = eventTracker;
    }
}
