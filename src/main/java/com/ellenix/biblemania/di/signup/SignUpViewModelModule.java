/*
 * Provides the SignInSuccessPresenter for a SignUpActivity by calling
 * ViewModelExtensionsKt.provideViewModel with SignInSuccessPresenter.class and the given provider.
 * The static method that SignUpViewModelFactory uses forwards to the single Companion instance.
 */
package com.ellenix.biblemania.di.signup;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;
import com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenter;

import javax.inject.Provider;

public abstract class SignUpViewModelModule {
  public static final Companion companion = new Companion();
  
  public static final SignInSuccessPresenter provideViewModel(SignUpActivity activity, Provider<SignInSuccessPresenter> viewModelProvider) {
    return companion.provideViewModel(activity, viewModelProvider);
  }
  
  public static final class Companion {
    /**
     * Private, so companion is the only instance.
     */
    private Companion() {}
    
    public final SignInSuccessPresenter provideViewModel(SignUpActivity activity, Provider<SignInSuccessPresenter> viewModelProvider) {
      return ViewModelExtensionsKt.provideViewModel(activity, SignInSuccessPresenter.class, viewModelProvider);
    }
  }
}
