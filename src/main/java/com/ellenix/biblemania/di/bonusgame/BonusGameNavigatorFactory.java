/*
 * Provides a Cicerone Navigator on demand. get() pulls a FragmentActivity from its provider and
 * passes it through the bonus-game module's navigator method.
 */
package com.ellenix.biblemania.di.bonusgame;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonusGameNavigatorFactory implements Factory<ru.terrakok.cicerone.Navigator> {
  private final Provider<FragmentActivity> activityProvider;

  public BonusGameNavigatorFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ru.terrakok.cicerone.Navigator get() {
    // The activity provider is queried on each call, and the module builds a fresh navigator each
    // time.
    return proxyProvideBonusGameNavigator(activityProvider.get());
  }

  public static BonusGameNavigatorFactory create(Provider<FragmentActivity> activityProvider) {
    return new BonusGameNavigatorFactory(activityProvider);
  }

  public static ru.terrakok.cicerone.Navigator proxyProvideBonusGameNavigator(FragmentActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(BonusGameModule.provideBonusGameNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
