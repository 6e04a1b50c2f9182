/*
 * Supplies the bonus-game screen with three objects: its presenter, a QuestionOutput and a
 * Cicerone Navigator. Each static provide method hands off to one shared Companion instance. The
 * presenter comes from the activity plus a presenter provider. The QuestionOutput is read from
 * whatever presenter is passed in. The Navigator is built from any FragmentActivity.
 */
package com.ellenix.biblemania.di.bonusgame;

import androidx.fragment.app.FragmentActivity;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.navigation.factories.AppNavigator;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity;
import com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenter;

import javax.inject.Provider;

public abstract class BonusGameModule {
    /**
     * The provider itself is passed on, not a presenter, so creating the presenter is left to
     * provideViewModel.
     */
    public static BonusQuestionPresenter provideBonusGameViewModel(BonusGameActivity activity,
                                                                   Provider<BonusQuestionPresenter> viewModelProvider) {
        return companion.createViewModel(activity, viewModelProvider);
    }

    public static QuestionOutput provideBonusGameRouter(BonusQuestionPresenter viewModel) {
        return companion.extractRouter(viewModel);
    }

    public static ru.terrakok.cicerone.Navigator provideBonusGameNavigator(FragmentActivity activity) {
        return companion.createNavigator(activity);
    }

    /**
     * Created once when the class loads, and every static method goes through it.
     */
    public static final Companion companion = new Companion();

    // Holds the provider logic that the static methods delegate to.
    public static final class Companion {
        /**
         * The private constructor keeps this field the only Companion.
         */
        private Companion() {}

        public BonusQuestionPresenter createViewModel(BonusGameActivity activity, Provider<BonusQuestionPresenter> viewModelProvider) {
            return ViewModelExtensionsKt.provideViewModel(activity, BonusQuestionPresenter.class, viewModelProvider);
        }

        public QuestionOutput extractRouter(BonusQuestionPresenter viewModel) {
            return viewModel.getQuestionOutput();
        }

        public ru.terrakok.cicerone.Navigator createNavigator(FragmentActivity activity) {
            // Wraps the given activity with the view id R.id.vFlContainer, building a new
            // navigator on every call.
            return new AppNavigator(activity, R.id.vFlContainer);
        }
    }
}
