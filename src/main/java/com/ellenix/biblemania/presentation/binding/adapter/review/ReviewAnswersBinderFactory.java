/*
 * Dagger factory for ReviewAnswersBinder: one shared factory via getInstance, with a new binder
 * built on each get.
 */
package com.ellenix.biblemania.presentation.binding.adapter.review;

import com.ellenix.biblemania.presentation.binding.ReviewAnswersBinder;

import dagger.internal.Factory;

public final class ReviewAnswersBinderFactory implements Factory<ReviewAnswersBinder> {
  private static final ReviewAnswersBinderFactory INSTANCE = new ReviewAnswersBinderFactory();

  @Override
  public ReviewAnswersBinder get() {
    return new ReviewAnswersBinder();
  }

  public static ReviewAnswersBinderFactory getInstance() {
    return INSTANCE;
  }
}
