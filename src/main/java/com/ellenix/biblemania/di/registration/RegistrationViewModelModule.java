/*
 * Resolves the WelcomePresenter for a RegistrationActivity through
 * ViewModelExtensionsKt.provideViewModel, passing WelcomePresenter.class and the provider it was
 * given. RegistrationViewModelFactory calls the static provideViewModel, which delegates to the
 * lone Companion instance where the call is made.
 */
package com.ellenix.biblemania.di.registration;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomePresenter;

import javax.inject.Provider;

public abstract class RegistrationViewModelModule {
    public static final Companion companion = new Companion();

    public static final WelcomePresenter provideViewModel(
            RegistrationActivity activity,
            Provider<WelcomePresenter> viewModelProvider
    ) {
        return companion.provideViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * Private, so the static companion field stays the one shared instance.
         */
        private Companion() {}

        public final WelcomePresenter provideViewModel(
                RegistrationActivity activity,
                Provider<WelcomePresenter> viewModelProvider
        ) {
            return ViewModelExtensionsKt.provideViewModel(
                    activity,
                    WelcomePresenter.class,
                    viewModelProvider
            );
        }
    }
}
