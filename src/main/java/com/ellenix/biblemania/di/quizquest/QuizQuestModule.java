/*
 * Supplies the quiz-quest screen with its presenter, a QuestionOutput and a Cicerone Navigator.
 * Each static method delegates to one shared Companion instance. The presenter comes from the
 * activity and a presenter provider. The QuestionOutput is read from the presenter passed in. The
 * Navigator is built from a FragmentActivity.
 */
package com.ellenix.biblemania.di.quizquest;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.navigation.factories.AppNavigator;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter;

import javax.inject.Provider;

public abstract class QuizQuestModule {
    /**
     * The provider is passed through rather than called, so presenter creation is left to
     * provideViewModel.
     */
    public static QuizQuestPresenter provideQuizQuestViewModel(QuizQuestActivity activity,
                                                               Provider<QuizQuestPresenter> viewModelProvider) {
        return companion.createViewModel(activity, viewModelProvider);
    }

    public static QuestionOutput provideQuizQuestRouter(QuizQuestPresenter viewModel) {
        return companion.extractRouter(viewModel);
    }

    public static ru.terrakok.cicerone.Navigator provideQuizQuestNavigator(FragmentActivity activity) {
        return companion.createNavigator(activity);
    }

    /**
     * Built once at class load, and used by each static method.
     */
    public static final Companion companion = new Companion();

    // Holds the provider logic that the static methods delegate to.
    public static final class Companion {
        /**
         * The private constructor leaves this field as the only Companion.
         */
        private Companion() {}

        public QuizQuestPresenter createViewModel(QuizQuestActivity activity, Provider<QuizQuestPresenter> viewModelProvider) {
            return ViewModelExtensionsKt.provideViewModel(activity, QuizQuestPresenter.class, viewModelProvider);
        }

        public QuestionOutput extractRouter(QuizQuestPresenter viewModel) {
            return viewModel.getQuestionOutput();
        }

        public ru.terrakok.cicerone.Navigator createNavigator(FragmentActivity activity) {
            // Wraps the activity with the view id R.id.vFlContainer, yielding a new navigator per
            // call.
            return new AppNavigator(activity, R.id.vFlContainer);
        }
    }
}
