/*
 * Gets the EmailSignInPresenter for a SignInActivity from ViewModelExtensionsKt.provideViewModel,
 * using EmailSignInPresenter.class and the supplied provider. The static method that
 * SignInViewModelFactory calls forwards to the single Companion instance, and the abstract class
 * itself is never instantiated.
 */
package com.ellenix.biblemania.di.signin;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;
import com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenter;

import javax.inject.Provider;

public abstract class SignInViewModelModule {
    public static final Companion companion = new Companion();

    public static final EmailSignInPresenter provideViewModel(
            SignInActivity activity,
            Provider<EmailSignInPresenter> viewModelProvider
    ) {
        return companion.provideViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * The private constructor leaves companion as the only Companion object.
         */
        private Companion() {}

        public final EmailSignInPresenter provideViewModel(
                SignInActivity activity,
                Provider<EmailSignInPresenter> viewModelProvider
        ) {
            return ViewModelExtensionsKt.provideViewModel(
                    activity,
                    EmailSignInPresenter.class,
                    viewModelProvider
            );
        }
    }
}
