/*
 * Links a QuizQuestReviewAnswersActivity and a LevelPresenter provider to a LevelPresenter: the
 * abstract class's static method forwards to the Companion singleton, which calls
 * ViewModelExtensionsKt.provideViewModel with LevelPresenter.class.
 */
package com.ellenix.biblemania.di.reviewanswers.all;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.levelquiz.LevelPresenter;

import javax.inject.Provider;

public abstract class QuizQuestReviewViewModelModule {
    /**
     * The one Companion instance; its constructor is private, so no other can be created outside
     * this class.
     */
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final LevelPresenter provideQuizQuestReviewViewModel(QuizQuestReviewAnswersActivity activity,
            Provider<LevelPresenter> viewModelProvider) {
        // Arguments are handed over untouched; nothing is checked for null here.
        return Companion.provideQuizQuestReviewViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        private Companion() {}

        public final LevelPresenter provideQuizQuestReviewViewModel(QuizQuestReviewAnswersActivity activity,
                Provider<LevelPresenter> viewModelProvider) {
            // The provider is handed on unresolved, so ViewModelExtensionsKt decides whether a new
            // LevelPresenter is created.
            return ViewModelExtensionsKt.provideViewModel(activity, LevelPresenter.class, viewModelProvider);
        }
    }
}
