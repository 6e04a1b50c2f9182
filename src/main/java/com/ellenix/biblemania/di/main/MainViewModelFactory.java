/*
 * Supplies a DashboardPresenter for injection by resolving the MainActivity, passing it and the
 * unresolved presenter provider to MainViewModelModule, and failing on a null result. Nothing is
 * stored between calls, so every get() runs this path again.
 */
package com.ellenix.biblemania.di.main;

import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dashboard.presenter.DashboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainViewModelFactory implements Factory<DashboardPresenter> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<DashboardPresenter> viewModelProvider;

  public MainViewModelFactory(Provider<MainActivity> activityProvider,
      Provider<DashboardPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DashboardPresenter get() {
    // viewModelProvider is forwarded as a Provider rather than resolved, so this class does not
    // build a DashboardPresenter itself.
    return proxyProvideMainViewModel(activityProvider.get(), viewModelProvider);
  }

  public static MainViewModelFactory create(Provider<MainActivity> activityProvider,
      Provider<DashboardPresenter> viewModelProvider) {
    return new MainViewModelFactory(activityProvider, viewModelProvider);
  }

  public static DashboardPresenter proxyProvideMainViewModel(MainActivity activity,
      Provider<DashboardPresenter> viewModelProvider) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(MainViewModelModule.provideMainViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
