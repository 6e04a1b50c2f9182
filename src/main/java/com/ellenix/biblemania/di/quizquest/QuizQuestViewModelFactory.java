/*
 * Provides the quiz-quest presenter on demand. get() resolves the activity at once but forwards
 * the presenter provider unresolved. This leaves provideViewModel to decide whether and when a
 * presenter is created. Both providers are fixed at construction and kept for the factory's
 * lifetime.
 */
package com.ellenix.biblemania.di.quizquest;

import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizQuestViewModelFactory implements Factory<QuizQuestPresenter> {
  private final Provider<QuizQuestActivity> activityProvider;

  private final Provider<QuizQuestPresenter> viewModelProvider;

  public QuizQuestViewModelFactory(Provider<QuizQuestActivity> activityProvider,
      Provider<QuizQuestPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuizQuestPresenter get() {
    // Only the activity provider is called here, and viewModelProvider.get() is left to the
    // module's path.
    return proxyProvideQuizQuestViewModel(activityProvider.get(), viewModelProvider);
  }

  public static QuizQuestViewModelFactory create(Provider<QuizQuestActivity> activityProvider,
      Provider<QuizQuestPresenter> viewModelProvider) {
    return new QuizQuestViewModelFactory(activityProvider, viewModelProvider);
  }

  public static QuizQuestPresenter proxyProvideQuizQuestViewModel(QuizQuestActivity activity,
      Provider<QuizQuestPresenter> viewModelProvider) {
    // checkNotNull throws NullPointerException with this message if provideQuizQuestViewModel
    // returns null.
    return Preconditions.checkNotNull(QuizQuestModule.provideQuizQuestViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
