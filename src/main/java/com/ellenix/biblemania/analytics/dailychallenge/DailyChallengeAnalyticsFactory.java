/*
 * Dagger factory that builds a new DailyChallengeAnalytics on each get() call, fetching a tracker
 * from the stored AnalyticsTracker provider at that moment. create is a static shortcut for the
 * constructor.
 */
package com.ellenix.biblemania.analytics.dailychallenge;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

public final class DailyChallengeAnalyticsFactory implements Factory<DailyChallengeAnalytics> {

	private final Provider<AnalyticsTracker> analyticsInteractorProvider;

	public DailyChallengeAnalyticsFactory(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		this.analyticsInteractorProvider = analyticsInteractorProvider;
	}

	public static DailyChallengeAnalyticsFactory create(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		return new DailyChallengeAnalyticsFactory(analyticsInteractorProvider);
	}

	@Override public DailyChallengeAnalytics get() {
		return new DailyChallengeAnalytics(this.analyticsInteractorProvider.get());
	}
}
