/*
 * Yields a QuestionPresenter for injection: get() resolves the QuestionClassicFragment, hands it
 * and the presenter provider to PrimaryFragmentViewModelModule, and turns a null result into an
 * exception. The factory keeps only the two providers, so each call re-resolves the fragment and
 * repeats the lookup.
 */
package com.ellenix.biblemania.di.question.classic;

import com.ellenix.biblemania.question.presenter.QuestionPresenter;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrimaryFragmentViewModelFactory implements Factory<QuestionPresenter> {
  private final Provider<QuestionClassicFragment> fragmentProvider;

  private final Provider<QuestionPresenter> viewModelProvider;

  public PrimaryFragmentViewModelFactory(Provider<QuestionClassicFragment> fragmentProvider,
      Provider<QuestionPresenter> viewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuestionPresenter get() {
    // Only the fragment is fetched here. Invoking viewModelProvider now would build a presenter
    // outside ViewModelExtensionsKt.
    return proxyProvidePrimaryFragmentViewModel(fragmentProvider.get(), viewModelProvider);
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static PrimaryFragmentViewModelFactory create(
      Provider<QuestionClassicFragment> fragmentProvider,
      Provider<QuestionPresenter> viewModelProvider) {
    return new PrimaryFragmentViewModelFactory(fragmentProvider, viewModelProvider);
  }

  /**
   * Takes an already resolved fragment, so it can be called without the fragment provider; a null
   * module result raises NullPointerException.
   */
  public static QuestionPresenter proxyProvidePrimaryFragmentViewModel(
      QuestionClassicFragment fragment, Provider<QuestionPresenter> viewModelProvider) {
    return Preconditions.checkNotNull(PrimaryFragmentViewModelModule.providePrimaryFragmentViewModel(fragment, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
