/*
 * Binds a QuestionWordFragment and a QuizQuestPresenter provider to a QuizQuestPresenter: the
 * abstract class offers a static method that forwards to its Companion singleton, and the
 * Companion calls ViewModelExtensionsKt.provideViewModel with QuizQuestPresenter.class.
 */
package com.ellenix.biblemania.di.question.word;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenter;
import com.ellenix.biblemania.quiz.word.QuestionWordFragment;

import javax.inject.Provider;

public abstract class SecondaryFragmentViewModelModule {
    /**
     * Created once at class initialisation; the private Companion constructor keeps this the only
     * instance.
     */
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final QuizQuestPresenter provideSecondaryFragmentViewModel(QuestionWordFragment fragment,
            Provider<QuizQuestPresenter> viewModelProvider) {
        // Both arguments pass through unchanged to the instance method.
        return Companion.provideSecondaryFragmentViewModel(fragment, viewModelProvider);
    }

    public static final class Companion {
        private Companion() {}

        public final QuizQuestPresenter provideSecondaryFragmentViewModel(QuestionWordFragment fragment,
                Provider<QuizQuestPresenter> viewModelProvider) {
            // The provider is handed on unresolved. ViewModelExtensionsKt decides whether a new
            // QuizQuestPresenter is built.
            return ViewModelExtensionsKt.provideViewModel(fragment, QuizQuestPresenter.class, viewModelProvider);
        }
    }
}
