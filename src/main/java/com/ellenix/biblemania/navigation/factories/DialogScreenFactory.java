/*
 * Dagger factory that builds a new AppNavigator from the provided activity on every get(); create
 * is a static shortcut to the constructor.
 */
package com.ellenix.biblemania.navigation.factories;

import dagger.internal.Factory;

public final class DialogScreenFactory implements Factory<AppNavigator> {

  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  public DialogScreenFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DialogScreenFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new DialogScreenFactory(activityProvider);
  }

  @Override
  public AppNavigator get() {
    // The provider is asked on each call and nothing is cached, so each navigator gets whatever
    // activity the provider returns then.
    return new AppNavigator(activityProvider.get());
  }

}
