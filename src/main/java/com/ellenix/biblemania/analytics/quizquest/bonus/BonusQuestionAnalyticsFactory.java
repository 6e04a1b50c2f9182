/*
 * Dagger factory that builds a new BonusQuestionAnalytics on each get() call, fetching a tracker
 * from the stored AnalyticsTracker provider at that moment. create is a static shortcut for the
 * constructor.
 */
package com.ellenix.biblemania.analytics.quizquest.bonus;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

public final class BonusQuestionAnalyticsFactory implements Factory<BonusQuestionAnalytics> {

	private final Provider<AnalyticsTracker> analyticsInteractorProvider;

	public BonusQuestionAnalyticsFactory(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		this.analyticsInteractorProvider = analyticsInteractorProvider;
	}

	public static BonusQuestionAnalyticsFactory create(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		return new BonusQuestionAnalyticsFactory(analyticsInteractorProvider);
	}

	@Override public BonusQuestionAnalytics get() {
		return new BonusQuestionAnalytics(this.analyticsInteractorProvider.get());
	}
}
