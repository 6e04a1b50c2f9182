package com.ellenix.biblemania.presentation.binding.adapter.question;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new QuestionClassicBinder.
 */
public final class QuestionClassicBinderFactory implements c_2<QuestionClassicBinder> {
  private static final QuestionClassicBinderFactory INSTANCE = new QuestionClassicBinderFactory();

  @Override
  public QuestionClassicBinder get() {
    return new QuestionClassicBinder();
  }

  public static QuestionClassicBinderFactory getInstance() {
    return INSTANCE;
  }
}
