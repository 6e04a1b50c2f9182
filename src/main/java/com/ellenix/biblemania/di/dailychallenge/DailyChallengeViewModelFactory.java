/*
 * Provides the daily-challenge presenter on demand. get() resolves the activity right away but
 * passes the presenter provider along unresolved. That way provideViewModel controls whether and
 * when a presenter is built. Both providers are set once in the constructor and kept.
 */
package com.ellenix.biblemania.di.dailychallenge;

import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyChallengeViewModelFactory implements Factory<DailyChallengePresenter> {
  private final Provider<DailyChallengeActivity> activityProvider;

  private final Provider<DailyChallengePresenter> viewModelProvider;

  public DailyChallengeViewModelFactory(Provider<DailyChallengeActivity> activityProvider,
      Provider<DailyChallengePresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DailyChallengePresenter get() {
    // Only the activity provider is invoked here, and the presenter provider is handed over as is.
    return proxyProvideDailyChallengeViewModel(activityProvider.get(), viewModelProvider);
  }

  public static DailyChallengeViewModelFactory create(
      Provider<DailyChallengeActivity> activityProvider,
      Provider<DailyChallengePresenter> viewModelProvider) {
    return new DailyChallengeViewModelFactory(activityProvider, viewModelProvider);
  }

  public static DailyChallengePresenter proxyProvideDailyChallengeViewModel(
      DailyChallengeActivity activity,
      Provider<DailyChallengePresenter> viewModelProvider) {
    // checkNotNull throws NullPointerException with this message if provideDailyChallengeViewModel
    // returns null.
    return Preconditions.checkNotNull(DailyChallengeModule.provideDailyChallengeViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
