package com.ellenix.biblemania.navigation.factories;

import d.c.c_2;

public final class DialogScreenFactory implements c_2<AppNavigator> {

  private final f.a.a_2<androidx.fragment.app.c_2> activityProvider;

  public DialogScreenFactory(f.a.a_2<androidx.fragment.app.c_2> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static DialogScreenFactory create(f.a.a_2<androidx.fragment.app.c_2> activityProvider) {
    return new DialogScreenFactory(activityProvider);
  }

  @Override
  public AppNavigator get() {
    // Builds a new AppNavigator on every get(), bound to whatever activity the provider returns at
    // that moment.
    return new AppNavigator(activityProvider.get());
  }

}
