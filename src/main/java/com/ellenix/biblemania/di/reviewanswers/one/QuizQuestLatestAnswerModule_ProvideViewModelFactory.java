/*
 * Exposes the quiz-quest module method as a Dagger Factory. get() first resolves the activity,
 * then runs the static provideViewModel, which calls the module and refuses a null result. The
 * presenter provider is handed on as is, so a presenter is built only if the activity's store has
 * none.
 */
package com.ellenix.biblemania.di.reviewanswers.one;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest.QuizQuestLatestAnswerActivity;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizQuestLatestAnswerModule_ProvideViewModelFactory implements Factory<LatestAnswerPresenter> {

    private final Provider<QuizQuestLatestAnswerActivity> activityProvider;
    private final Provider<LatestAnswerPresenter> viewModelProvider;

    public QuizQuestLatestAnswerModule_ProvideViewModelFactory(
            Provider<QuizQuestLatestAnswerActivity> activityProvider,
            Provider<LatestAnswerPresenter> viewModelProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public LatestAnswerPresenter get() {
        // Only the activity is resolved here; the presenter provider reaches the view-model helper
        // without being called.
        return provideViewModel(activityProvider.get(), viewModelProvider);
    }

    public static QuizQuestLatestAnswerModule_ProvideViewModelFactory create(
            Provider<QuizQuestLatestAnswerActivity> activityProvider,
            Provider<LatestAnswerPresenter> viewModelProvider) {
        return new QuizQuestLatestAnswerModule_ProvideViewModelFactory(activityProvider, viewModelProvider);
    }

    public static LatestAnswerPresenter provideViewModel(QuizQuestLatestAnswerActivity activity,
                                                         Provider<LatestAnswerPresenter> viewModelProvider) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                QuizQuestLatestAnswerModule.provideQuizQuestLatestAnswerViewModel(activity, viewModelProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
