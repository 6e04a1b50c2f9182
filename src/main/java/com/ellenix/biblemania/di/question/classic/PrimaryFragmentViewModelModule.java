package com.ellenix.biblemania.di.question.classic;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.question.presenter.QuestionPresenter;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;

import javax.inject.Provider;

/**
 * Supplies the QuestionPresenter for a QuestionClassicFragment. It is keyed to the fragment, not
 * to an activity.
 */
public abstract class PrimaryFragmentViewModelModule {
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final QuestionPresenter providePrimaryFragmentViewModel(QuestionClassicFragment fragment,
            Provider<QuestionPresenter> viewModelProvider) {
        // Forwards to the single Companion instance, so static and instance calls behave
        // identically.
        return Companion.providePrimaryFragmentViewModel(fragment, viewModelProvider);
    }

    public static final class Companion {
        private Companion() {}

        public final QuestionPresenter providePrimaryFragmentViewModel(QuestionClassicFragment fragment,
                Provider<QuestionPresenter> viewModelProvider) {
            // The provider is passed on unresolved, so ViewModelExtensionsKt controls whether a new
            // QuestionPresenter is created.
            return ViewModelExtensionsKt.provideViewModel(fragment, QuestionPresenter.class, viewModelProvider);
        }
    }
}
