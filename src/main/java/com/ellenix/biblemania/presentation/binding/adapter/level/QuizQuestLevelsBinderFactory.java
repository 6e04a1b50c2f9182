package com.ellenix.biblemania.presentation.binding.adapter.level;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new QuizQuestLevelsBinder.
 */
public final class QuizQuestLevelsBinderFactory implements c_2<QuizQuestLevelsBinder> {
  private static final QuizQuestLevelsBinderFactory INSTANCE = new QuizQuestLevelsBinderFactory();

  @Override
  public QuizQuestLevelsBinder get() {
    return new QuizQuestLevelsBinder();
  }

  public static QuizQuestLevelsBinderFactory getInstance() {
    return INSTANCE;
  }
}
