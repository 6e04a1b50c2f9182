/*
 * Sets the analytics tracker on an auth view model after it has been built. injectMembers takes
 * one RegistrationAnalytics from the provider on each call and passes it to the static setter. The
 * setter writes directly into the view model's protected field, which works because both classes
 * share a package.
 */
package com.ellenix.biblemania.auth.base;

import com.ellenix.biblemania.data.analytics.trackers.registration.RegistrationAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthViewModelInjector<TViewData extends FormViewData> implements MembersInjector<BaseAuthViewModel<TViewData>> {
    private final Provider<RegistrationAnalytics> eventTrackerProvider;

    public AuthViewModelInjector(Provider<RegistrationAnalytics> eventTrackerProvider) {
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(BaseAuthViewModel<TViewData> instance) {
        injectRegistrationAnalytics(instance, eventTrackerProvider.get());
    }

    /**
     * Writes the field directly with no null check. Until this runs, the tracker that
     * BaseAuthViewModel uses for its sign-in and sign-up tracking is unset.
     */
    public static <TViewData extends FormViewData> void injectRegistrationAnalytics(BaseAuthViewModel<TViewData> instance, RegistrationAnalytics eventTracker) {
        instance.mEventTracker = eventTracker;
    }
}
