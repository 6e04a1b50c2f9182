/*
 * Builds a LevelPresenter for QuizQuestReviewAnswersActivity injection: get() resolves the
 * activity, passes it with the unresolved presenter provider to QuizQuestReviewViewModelModule,
 * and fails on a null result. Only the two providers are kept, so nothing is reused across get()
 * calls.
 */
package com.ellenix.biblemania.di.reviewanswers.all;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.levelquiz.LevelPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuizQuestReviewViewModelFactory implements Factory<LevelPresenter> {
  private final Provider<QuizQuestReviewAnswersActivity> activityProvider;

  private final Provider<LevelPresenter> viewModelProvider;

  public QuizQuestReviewViewModelFactory(
      Provider<QuizQuestReviewAnswersActivity> activityProvider,
      Provider<LevelPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LevelPresenter get() {
    // The presenter provider is not invoked here; presenter creation happens inside the module's
    // call chain.
    return proxyProvideQuizQuestReviewViewModel(activityProvider.get(), viewModelProvider);
  }

  public static QuizQuestReviewViewModelFactory create(
      Provider<QuizQuestReviewAnswersActivity> activityProvider,
      Provider<LevelPresenter> viewModelProvider) {
    return new QuizQuestReviewViewModelFactory(activityProvider, viewModelProvider);
  }

  public static LevelPresenter proxyProvideQuizQuestReviewViewModel(
      QuizQuestReviewAnswersActivity activity, Provider<LevelPresenter> viewModelProvider) {
    // Throws NullPointerException carrying the message below when the module yields null.
    return Preconditions.checkNotNull(QuizQuestReviewViewModelModule.provideQuizQuestReviewViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
