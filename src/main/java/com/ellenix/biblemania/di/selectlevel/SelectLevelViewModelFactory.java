/*
 * Produces a LevelSelectPresenter for SelectLevelActivity injection. get() resolves the activity,
 * passes it with the unresolved presenter provider to SelectLevelViewModelModule, and converts a
 * null result into a NullPointerException. Because only the providers are stored, each get() call
 * resolves the activity and runs the module again.
 */
package com.ellenix.biblemania.di.selectlevel;

import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectLevelViewModelFactory implements Factory<LevelSelectPresenter> {
  private final Provider<SelectLevelActivity> activityProvider;

  private final Provider<LevelSelectPresenter> viewModelProvider;

  public SelectLevelViewModelFactory(Provider<SelectLevelActivity> activityProvider,
      Provider<LevelSelectPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public LevelSelectPresenter get() {
    // viewModelProvider goes on as a Provider, so no LevelSelectPresenter is constructed directly
    // by this factory.
    return proxyProvideSelectLevelViewModel(activityProvider.get(), viewModelProvider);
  }

  /**
   * Wraps the constructor without calling either provider.
   */
  public static SelectLevelViewModelFactory create(Provider<SelectLevelActivity> activityProvider,
      Provider<LevelSelectPresenter> viewModelProvider) {
    return new SelectLevelViewModelFactory(activityProvider, viewModelProvider);
  }

  public static LevelSelectPresenter proxyProvideSelectLevelViewModel(
      SelectLevelActivity activity, Provider<LevelSelectPresenter> viewModelProvider) {
    return Preconditions.checkNotNull(SelectLevelViewModelModule.provideSelectLevelViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
