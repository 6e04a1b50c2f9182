/*
 * Provides the bonus game's QuestionOutput on demand. It takes a presenter from its provider and
 * reads that presenter's QuestionOutput through the module.
 */
package com.ellenix.biblemania.di.bonusgame;

import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusGameRouterFactory implements Factory<QuestionOutput> {
  private final Provider<BonusQuestionPresenter> viewModelProvider;

  public BonusGameRouterFactory(Provider<BonusQuestionPresenter> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionOutput get() {
    // The presenter provider is asked again on every call, so which presenter is used depends on
    // how that provider is bound.
    return proxyProvideBonusGameRouter(viewModelProvider.get());
  }

  public static BonusGameRouterFactory create(Provider<BonusQuestionPresenter> viewModelProvider) {
    return new BonusGameRouterFactory(viewModelProvider);
  }

  public static QuestionOutput proxyProvideBonusGameRouter(BonusQuestionPresenter viewModel) {
    // A null QuestionOutput makes checkNotNull throw NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(BonusGameModule.provideBonusGameRouter(viewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
