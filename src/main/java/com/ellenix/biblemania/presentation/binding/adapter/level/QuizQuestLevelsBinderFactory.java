/*
 * Dagger factory for QuizQuestLevelsBinder: one shared factory comes from getInstance, and each
 * get creates a new binder.
 */
package com.ellenix.biblemania.presentation.binding.adapter.level;

import com.ellenix.biblemania.presentation.adapter.level.QuizQuestLevelsBinder;

import dagger.internal.Factory;

public final class QuizQuestLevelsBinderFactory implements Factory<QuizQuestLevelsBinder> {
  private static final QuizQuestLevelsBinderFactory INSTANCE = new QuizQuestLevelsBinderFactory();

  @Override
  public QuizQuestLevelsBinder get() {
    return new QuizQuestLevelsBinder();
  }

  public static QuizQuestLevelsBinderFactory getInstance() {
    return INSTANCE;
  }
}
