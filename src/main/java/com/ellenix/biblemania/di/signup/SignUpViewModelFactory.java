/*
 * Dagger factory yielding a SignInSuccessPresenter for SignUpActivity. get() resolves the activity
 * and passes it, with the unresolved presenter provider, to the static proxy. The proxy delegates
 * to SignUpViewModelModule and rejects a null result, and it can also be called directly when an
 * activity is already at hand.
 */
package com.ellenix.biblemania.di.signup;

import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;
import com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpViewModelFactory implements Factory<SignInSuccessPresenter> {
  private final Provider<SignUpActivity> activityProvider;

  /**
   * Passed on untouched for the module helper to use.
   */
  private final Provider<SignInSuccessPresenter> viewModelProvider;

  public SignUpViewModelFactory(Provider<SignUpActivity> activityProvider,
      Provider<SignInSuccessPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public SignInSuccessPresenter get() {
    return proxyProvideViewModel(activityProvider.get(), viewModelProvider);
  }

  public static SignUpViewModelFactory create(Provider<SignUpActivity> activityProvider,
      Provider<SignInSuccessPresenter> viewModelProvider) {
    return new SignUpViewModelFactory(activityProvider, viewModelProvider);
  }

  public static SignInSuccessPresenter proxyProvideViewModel(SignUpActivity activity,
      Provider<SignInSuccessPresenter> viewModelProvider) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(SignUpViewModelModule.provideViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
