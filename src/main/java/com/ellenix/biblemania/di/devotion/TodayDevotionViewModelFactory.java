/*
 * Dagger factory that yields a DevotionPresenter for TodayDevotionActivity. get() resolves the
 * activity straight away but passes the presenter provider on unresolved, so
 * TodayDevotionViewModelModule decides how the presenter is obtained. The static proxy method then
 * rejects a null result, and create() only wraps the constructor.
 */
package com.ellenix.biblemania.di.devotion;

import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;
import com.ellenix.biblemania.devotion.DevotionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TodayDevotionViewModelFactory implements Factory<DevotionPresenter> {
  private final Provider<TodayDevotionActivity> activityProvider;

  /**
   * Handed on as a Provider; this factory never calls get() on it itself.
   */
  private final Provider<DevotionPresenter> viewModelProvider;

  public TodayDevotionViewModelFactory(Provider<TodayDevotionActivity> activityProvider,
      Provider<DevotionPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public DevotionPresenter get() {
    // The activity is fetched again on every get(); nothing is cached here.
    return proxyProvideViewModel(activityProvider.get(), viewModelProvider);
  }

  public static TodayDevotionViewModelFactory create(
      Provider<TodayDevotionActivity> activityProvider, Provider<DevotionPresenter> viewModelProvider) {
    return new TodayDevotionViewModelFactory(activityProvider, viewModelProvider);
  }

  public static DevotionPresenter proxyProvideViewModel(TodayDevotionActivity activity,
      Provider<DevotionPresenter> viewModelProvider) {
    return Preconditions.checkNotNull(TodayDevotionViewModelModule.provideViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
