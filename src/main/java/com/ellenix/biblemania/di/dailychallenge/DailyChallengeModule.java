/*
 * Supplies the daily-challenge screen with its presenter, a QuestionOutput and a Cicerone
 * Navigator. Each public static method delegates to a single Companion instance. The presenter is
 * obtained from the activity together with a presenter provider. The QuestionOutput is taken from
 * the presenter it is given. The Navigator is created from a FragmentActivity.
 */
package com.ellenix.biblemania.di.dailychallenge;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.navigation.factories.AppNavigator;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;
import com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter;

import javax.inject.Provider;

public abstract class DailyChallengeModule {
    /**
     * The provider is forwarded unresolved, so the presenter is only created if provideViewModel
     * calls it.
     */
    public static DailyChallengePresenter provideDailyChallengeViewModel(DailyChallengeActivity activity,
                                                                         Provider<DailyChallengePresenter> viewModelProvider) {
        return companion.createViewModel(activity, viewModelProvider);
    }

    public static QuestionOutput provideDailyChallengeRouter(DailyChallengePresenter viewModel) {
        return companion.extractRouter(viewModel);
    }

    public static ru.terrakok.cicerone.Navigator provideDailyChallengeNavigator(FragmentActivity activity) {
        return companion.createNavigator(activity);
    }

    /**
     * Initialised once at class load and shared by all three static methods.
     */
    public static final Companion companion = new Companion();

    // Holds the provider logic that the static methods delegate to.
    public static final class Companion {
        /**
         * Private, so this field is the only Companion.
         */
        private Companion() {}

        public DailyChallengePresenter createViewModel(DailyChallengeActivity activity, Provider<DailyChallengePresenter> viewModelProvider) {
            return ViewModelExtensionsKt.provideViewModel(activity, DailyChallengePresenter.class, viewModelProvider);
        }

        public QuestionOutput extractRouter(DailyChallengePresenter viewModel) {
            return viewModel.getQuestionOutput();
        }

        public ru.terrakok.cicerone.Navigator createNavigator(FragmentActivity activity) {
            // Pairs the activity with the view id R.id.vFlContainer, and a new navigator results
            // from every call.
            return new AppNavigator(activity, R.id.vFlContainer);
        }
    }
}
