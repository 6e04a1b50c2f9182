package com.ellenix.biblemania.presentation.binding.adapter.review;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new ReviewAnswersBinder.
 */
public final class ReviewAnswersBinderFactory implements c_2<ReviewAnswersBinder> {
  private static final ReviewAnswersBinderFactory INSTANCE = new ReviewAnswersBinderFactory();

  @Override
  public ReviewAnswersBinder get() {
    return new ReviewAnswersBinder();
  }

  public static ReviewAnswersBinderFactory getInstance() {
    return INSTANCE;
  }
}
