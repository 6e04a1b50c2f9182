/*
 * Provides the daily challenge's QuestionOutput on demand. It takes a presenter from its provider
 * and reads that presenter's QuestionOutput via the module.
 */
package com.ellenix.biblemania.di.dailychallenge;

import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyChallengeRouterFactory implements Factory<QuestionOutput> {
  private final Provider<DailyChallengePresenter> viewModelProvider;

  public DailyChallengeRouterFactory(Provider<DailyChallengePresenter> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionOutput get() {
    // Each call asks the presenter provider again, so the presenter used depends on that
    // provider's binding.
    return proxyProvideDailyChallengeRouter(viewModelProvider.get());
  }

  public static DailyChallengeRouterFactory create(
      Provider<DailyChallengePresenter> viewModelProvider) {
    return new DailyChallengeRouterFactory(viewModelProvider);
  }

  public static QuestionOutput proxyProvideDailyChallengeRouter(DailyChallengePresenter viewModel) {
    // If getQuestionOutput returns null, checkNotNull throws NullPointerException with this
    // message rather than letting null be injected.
    return Preconditions.checkNotNull(DailyChallengeModule.provideDailyChallengeRouter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
