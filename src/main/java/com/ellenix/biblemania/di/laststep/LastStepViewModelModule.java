/*
 * Obtains the SignUpPresenter for a LastStepActivity via ViewModelExtensionsKt.provideViewModel,
 * keyed by SignUpPresenter.class and backed by the given provider. The static entry point, which
 * LastStepViewModelFactory calls, just forwards to the single Companion instance.
 */
package com.ellenix.biblemania.di.laststep;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;
import com.ellenix.biblemania.signup.SignUpPresenter;

import javax.inject.Provider;

public abstract class LastStepViewModelModule {
    public static final Companion companion = new Companion();

    public static final SignUpPresenter provideViewModel(
            LastStepActivity activity,
            Provider<SignUpPresenter> viewModelProvider
    ) {
        return companion.provideViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * The private constructor leaves the companion field as the only Companion.
         */
        private Companion() {}

        public final SignUpPresenter provideViewModel(
                LastStepActivity activity,
                Provider<SignUpPresenter> viewModelProvider
        ) {
            return ViewModelExtensionsKt.provideViewModel(
                    activity,
                    SignUpPresenter.class,
                    viewModelProvider
            );
        }
    }
}
