/*
 * A Dagger factory for ReviewAnswersViewData. create always returns one shared factory, and each
 * get builds a fresh view data with its default values.
 */
package com.ellenix.biblemania.reviewanswers.viewdata;

import dagger.internal.Factory;

public final class ReviewAnswersViewData_Factory implements Factory<ReviewAnswersViewData> {
  private static final ReviewAnswersViewData_Factory INSTANCE = new ReviewAnswersViewData_Factory();

  @Override
  public ReviewAnswersViewData get() {
    return new ReviewAnswersViewData();
  }

  public static ReviewAnswersViewData_Factory create() {
    return INSTANCE;
  }
}
