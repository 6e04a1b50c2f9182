/*
 * Sets the presenter's protected eventTracker after construction; until this runs,
 * trackAdImpression throws.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;

public final class ReviewAnswersPresenter_MembersInjector {
  public static void injectEventTracker(ReviewAnswersPresenter instance, AnalyticsEvents eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
