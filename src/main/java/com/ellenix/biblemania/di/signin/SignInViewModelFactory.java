/*
 * Dagger factory supplying an EmailSignInPresenter for SignInActivity. Each get() pulls the
 * activity from its provider and routes it, with the presenter provider left unresolved, through
 * the static proxy into SignInViewModelModule. That module's result must not be null, and create()
 * only wraps the constructor.
 */
package com.ellenix.biblemania.di.signin;

import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInViewModelFactory implements Factory<EmailSignInPresenter> {
  private final Provider<SignInActivity> activityProvider;

  /**
   * Forwarded without calling get(); the module's helper receives it.
   */
  private final Provider<EmailSignInPresenter> viewModelProvider;

  public SignInViewModelFactory(Provider<SignInActivity> activityProvider,
      Provider<EmailSignInPresenter> viewModelProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public EmailSignInPresenter get() {
    return proxyProvideViewModel(activityProvider.get(), viewModelProvider);
  }

  public static SignInViewModelFactory create(Provider<SignInActivity> activityProvider,
      Provider<EmailSignInPresenter> viewModelProvider) {
    return new SignInViewModelFactory(activityProvider, viewModelProvider);
  }

  public static EmailSignInPresenter proxyProvideViewModel(SignInActivity activity,
      Provider<EmailSignInPresenter> viewModelProvider) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SignInViewModelModule.provideViewModel(activity, viewModelProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
