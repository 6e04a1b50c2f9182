/*
 * Provides a Cicerone Navigator for the daily challenge on demand. get() asks its provider for a
 * FragmentActivity and routes it through the module's navigator method.
 */
package com.ellenix.biblemania.di.dailychallenge;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyChallengeNavigatorFactory implements Factory<ru.terrakok.cicerone.Navigator> {
  private final Provider<FragmentActivity> activityProvider;

  public DailyChallengeNavigatorFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ru.terrakok.cicerone.Navigator get() {
    // The activity is fetched anew on every get(), and a new navigator is built each time.
    return proxyProvideDailyChallengeNavigator(activityProvider.get());
  }

  public static DailyChallengeNavigatorFactory create(Provider<FragmentActivity> activityProvider) {
    return new DailyChallengeNavigatorFactory(activityProvider);
  }

  public static ru.terrakok.cicerone.Navigator proxyProvideDailyChallengeNavigator(FragmentActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module ever yields null.
    return Preconditions.checkNotNull(DailyChallengeModule.provideDailyChallengeNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
