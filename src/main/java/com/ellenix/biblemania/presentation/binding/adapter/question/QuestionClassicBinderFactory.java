/*
 * Dagger factory for QuestionClassicBinder: getInstance returns the single factory, and every get
 * call constructs a new binder.
 */
package com.ellenix.biblemania.presentation.binding.adapter.question;

import com.ellenix.biblemania.presentation.adapter.question.classic.QuestionClassicBinder;

import dagger.internal.Factory;

public final class QuestionClassicBinderFactory implements Factory<QuestionClassicBinder> {
  private static final QuestionClassicBinderFactory INSTANCE = new QuestionClassicBinderFactory();

  @Override
  public QuestionClassicBinder get() {
    return new QuestionClassicBinder();
  }

  public static QuestionClassicBinderFactory getInstance() {
    return INSTANCE;
  }
}
