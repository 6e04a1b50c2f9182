/*
 * Provides quiz quest's QuestionOutput on demand. It pulls a presenter from its provider and reads
 * the presenter's QuestionOutput through the module.
 */
package com.ellenix.biblemania.di.quizquest;

import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizQuestRouterFactory implements Factory<QuestionOutput> {
  private final Provider<QuizQuestPresenter> viewModelProvider;

  public QuizQuestRouterFactory(Provider<QuizQuestPresenter> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionOutput get() {
    // The presenter provider is consulted on each call, so the presenter used depends on how it is
    // bound.
    return proxyProvideQuizQuestRouter(viewModelProvider.get());
  }

  public static QuizQuestRouterFactory create(
      Provider<QuizQuestPresenter> viewModelProvider) {
    return new QuizQuestRouterFactory(viewModelProvider);
  }

  public static QuestionOutput proxyProvideQuizQuestRouter(QuizQuestPresenter viewModel) {
    // A null QuestionOutput makes checkNotNull throw NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(QuizQuestModule.provideQuizQuestRouter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
