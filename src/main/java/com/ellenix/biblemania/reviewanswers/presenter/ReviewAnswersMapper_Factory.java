/*
 * A Dagger factory for the stateless ReviewAnswersMapper. create always returns the one shared
 * factory, while every get call builds a new mapper.
 */
package com.ellenix.biblemania.reviewanswers.presenter;

import dagger.internal.Factory;

public final class ReviewAnswersMapper_Factory implements Factory<ReviewAnswersMapper> {
  private static final ReviewAnswersMapper_Factory INSTANCE = new ReviewAnswersMapper_Factory();

  @Override
  public ReviewAnswersMapper get() {
    return new ReviewAnswersMapper();
  }

  public static ReviewAnswersMapper_Factory create() {
    return INSTANCE;
  }
}
