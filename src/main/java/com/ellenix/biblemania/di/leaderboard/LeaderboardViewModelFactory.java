/*
 * Produces a LeaderboardPresenter for injection: get() resolves the LeaderboardActivity, hands it
 * together with the still-unresolved presenter provider to LeaderboardViewModelModule, and rejects
 * a null result. No instance is cached, so each get() call repeats the whole chain.
 */
package com.ellenix.biblemania.di.leaderboard;

import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.leaderboard.LeaderboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LeaderboardViewModelFactory implements Factory<LeaderboardPresenter> {
  private final Provider<LeaderboardActivity> activityProvider;

  private final Provider<LeaderboardPresenter> viewModelProvider;

  public LeaderboardViewModelFactory(Provider<LeaderboardActivity> activityProvider,
      Provider<LeaderboardPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LeaderboardPresenter get() {
    // The activity is fetched on every call, but viewModelProvider is passed through without
    // get(), leaving presenter creation to the module.
    return proxyProvideLeaderboardViewModel(activityProvider.get(), viewModelProvider);
  }

  public static LeaderboardViewModelFactory create(Provider<LeaderboardActivity> activityProvider,
      Provider<LeaderboardPresenter> viewModelProvider) {
    return new LeaderboardViewModelFactory(activityProvider, viewModelProvider);
  }

  public static LeaderboardPresenter proxyProvideLeaderboardViewModel(LeaderboardActivity activity,
      Provider<LeaderboardPresenter> viewModelProvider) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(LeaderboardViewModelModule.provideLeaderboardViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
