/*
 * Supplies a DailyChallengePresenter for DailyChallengeReviewAnswersActivity injection. get()
 * fetches the activity, hands it with the unresolved presenter provider to
 * DailyChallengeReviewViewModelModule, and rejects a null result through
 * Preconditions.checkNotNull. Neither the activity nor the presenter is cached here, so each get()
 * call repeats the full path; because the activity is resolved first, a failure there means the
 * module is never reached.
 */
package com.ellenix.biblemania.di.reviewanswers.all;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;
import com.ellenix.biblemania.presentation.dailychallenge.DailyChallengePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DailyChallengeReviewViewModelFactory implements Factory<DailyChallengePresenter> {
  private final Provider<DailyChallengeReviewAnswersActivity> activityProvider;

  private final Provider<DailyChallengePresenter> viewModelProvider;

  public DailyChallengeReviewViewModelFactory(
      Provider<DailyChallengeReviewAnswersActivity> activityProvider,
      Provider<DailyChallengePresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DailyChallengePresenter get() {
    // Only the activity is resolved here. Calling viewModelProvider.get() now would build a
    // presenter outside ViewModelExtensionsKt.
    return proxyProvideDailyChallengeReviewViewModel(activityProvider.get(), viewModelProvider);
  }

  /**
   * Same as calling the constructor; no provider is invoked at creation time.
   */
  public static DailyChallengeReviewViewModelFactory create(
      Provider<DailyChallengeReviewAnswersActivity> activityProvider,
      Provider<DailyChallengePresenter> viewModelProvider) {
    return new DailyChallengeReviewViewModelFactory(activityProvider, viewModelProvider);
  }

  /**
   * Usable with an activity already in hand; a null from the module surfaces as
   * NullPointerException.
   */
  public static DailyChallengePresenter proxyProvideDailyChallengeReviewViewModel(
      DailyChallengeReviewAnswersActivity activity,
      Provider<DailyChallengePresenter> viewModelProvider) {
    return Preconditions.checkNotNull(DailyChallengeReviewViewModelModule.provideDailyChallengeReviewViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
