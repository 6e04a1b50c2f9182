/*
 * Dagger factory producing the SignUpPresenter for LastStepActivity. get() obtains the activity
 * from its provider and forwards it, with the still-unresolved presenter provider, to the static
 * proxy. The proxy calls LastStepViewModelModule.provideViewModel and fails on a null result.
 */
package com.ellenix.biblemania.di.laststep;

import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;
import com.ellenix.biblemania.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LastStepViewModelFactory implements Factory<SignUpPresenter> {
  private final Provider<LastStepActivity> activityProvider;

  /**
   * Passed along as-is; building the presenter is left to the module's helper.
   */
  private final Provider<SignUpPresenter> viewModelProvider;

  public LastStepViewModelFactory(Provider<LastStepActivity> activityProvider,
      Provider<SignUpPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SignUpPresenter get() {
    return proxyProvideViewModel(activityProvider.get(), viewModelProvider);
  }

  public static LastStepViewModelFactory create(Provider<LastStepActivity> activityProvider,
      Provider<SignUpPresenter> viewModelProvider) {
    return new LastStepViewModelFactory(activityProvider, viewModelProvider);
  }

  public static SignUpPresenter proxyProvideViewModel(LastStepActivity activity,
      Provider<SignUpPresenter> viewModelProvider) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(LastStepViewModelModule.provideViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
