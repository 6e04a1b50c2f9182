/*
 * Provides a QuizQuestPresenter for injection. get() resolves the QuestionWordFragment, passes it
 * with the untouched presenter provider to SecondaryFragmentViewModelModule, and rejects a null
 * outcome; since only the two providers are stored, every call repeats the fragment lookup and the
 * module call.
 */
package com.ellenix.biblemania.di.question.word;

import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenter;
import com.ellenix.biblemania.quiz.word.QuestionWordFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecondaryFragmentViewModelFactory implements Factory<QuizQuestPresenter> {
  private final Provider<QuestionWordFragment> fragmentProvider;

  private final Provider<QuizQuestPresenter> viewModelProvider;

  public SecondaryFragmentViewModelFactory(Provider<QuestionWordFragment> fragmentProvider,
      Provider<QuizQuestPresenter> viewModelProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public QuizQuestPresenter get() {
    // Only the fragment is resolved here. Calling viewModelProvider.get() now would create a
    // presenter outside ViewModelExtensionsKt.
    return proxyProvideSecondaryFragmentViewModel(fragmentProvider.get(), viewModelProvider);
  }

  /**
   * Static factory that just wraps the constructor; both providers are stored as given.
   */
  public static SecondaryFragmentViewModelFactory create(
      Provider<QuestionWordFragment> fragmentProvider,
      Provider<QuizQuestPresenter> viewModelProvider) {
    return new SecondaryFragmentViewModelFactory(fragmentProvider, viewModelProvider);
  }

  /**
   * Accepts an already resolved fragment; if the module yields null, checkNotNull throws
   * NullPointerException with the message below.
   */
  public static QuizQuestPresenter proxyProvideSecondaryFragmentViewModel(
      QuestionWordFragment fragment, Provider<QuizQuestPresenter> viewModelProvider) {
    return Preconditions.checkNotNull(SecondaryFragmentViewModelModule.provideSecondaryFragmentViewModel(fragment, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
