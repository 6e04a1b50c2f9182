/*
 * Dagger factory returning a WelcomePresenter for RegistrationActivity. get() takes the activity
 * from its provider, then the static proxy hands it, together with the unresolved presenter
 * provider, to RegistrationViewModelModule. The proxy throws if the module returns null, and
 * create() simply wraps the constructor.
 */
package com.ellenix.biblemania.di.registration;

import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationViewModelFactory implements Factory<WelcomePresenter> {
  private final Provider<RegistrationActivity> activityProvider;

  /**
   * Never invoked here; the module helper decides how to use it.
   */
  private final Provider<WelcomePresenter> viewModelProvider;

  public RegistrationViewModelFactory(Provider<RegistrationActivity> activityProvider,
      Provider<WelcomePresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WelcomePresenter get() {
    // The activity is resolved on every get() call; this factory caches nothing.
    return proxyProvideViewModel(activityProvider.get(), viewModelProvider);
  }

  public static RegistrationViewModelFactory create(Provider<RegistrationActivity> activityProvider,
      Provider<WelcomePresenter> viewModelProvider) {
    return new RegistrationViewModelFactory(activityProvider, viewModelProvider);
  }

  public static WelcomePresenter proxyProvideViewModel(RegistrationActivity activity,
      Provider<WelcomePresenter> viewModelProvider) {
    return Preconditions.checkNotNull(RegistrationViewModelModule.provideViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
