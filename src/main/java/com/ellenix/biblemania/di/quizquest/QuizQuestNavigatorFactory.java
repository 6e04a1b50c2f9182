/*
 * Provides a Cicerone Navigator for quiz quest on demand. get() obtains a FragmentActivity from
 * its provider and hands it to the module's navigator method.
 */
package com.ellenix.biblemania.di.quizquest;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizQuestNavigatorFactory implements Factory<ru.terrakok.cicerone.Navigator> {
  private final Provider<FragmentActivity> activityProvider;

  public QuizQuestNavigatorFactory(Provider<FragmentActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ru.terrakok.cicerone.Navigator get() {
    // The activity provider is queried on every call, and the module builds a fresh navigator each
    // time.
    return proxyProvideQuizQuestNavigator(activityProvider.get());
  }

  public static QuizQuestNavigatorFactory create(Provider<FragmentActivity> activityProvider) {
    return new QuizQuestNavigatorFactory(activityProvider);
  }

  public static ru.terrakok.cicerone.Navigator proxyProvideQuizQuestNavigator(FragmentActivity activity) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(QuizQuestModule.provideQuizQuestNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
