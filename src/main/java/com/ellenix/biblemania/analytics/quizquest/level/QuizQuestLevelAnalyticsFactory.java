/*
 * Dagger factory that builds a new QuizQuestLevelAnalytics on each get() call, fetching a tracker
 * from the stored AnalyticsTracker provider at that moment. create is a static shortcut for the
 * constructor.
 */
package com.ellenix.biblemania.analytics.quizquest.level;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

public final class QuizQuestLevelAnalyticsFactory implements Factory<QuizQuestLevelAnalytics> {

	private final Provider<AnalyticsTracker> analyticsInteractorProvider;

	public QuizQuestLevelAnalyticsFactory(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		this.analyticsInteractorProvider = analyticsInteractorProvider;
	}

	public static QuizQuestLevelAnalyticsFactory create(Provider<AnalyticsTracker> analyticsInteractorProvider) {
		return new QuizQuestLevelAnalyticsFactory(analyticsInteractorProvider);
	}

	@Override public QuizQuestLevelAnalytics get() {
		return new QuizQuestLevelAnalytics(this.analyticsInteractorProvider.get());
	}
}
