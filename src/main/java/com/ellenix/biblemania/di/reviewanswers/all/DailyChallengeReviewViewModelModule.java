/*
 * Turns a DailyChallengeReviewAnswersActivity plus a DailyChallengePresenter provider into a
 * DailyChallengePresenter. The abstract class exposes a static method that forwards to its single
 * Companion instance, and the Companion calls ViewModelExtensionsKt.provideViewModel with
 * DailyChallengePresenter.class and both arguments unchanged.
 */
package com.ellenix.biblemania.di.reviewanswers.all;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;
import com.ellenix.biblemania.presentation.dailychallenge.DailyChallengePresenter;

import javax.inject.Provider;

public abstract class DailyChallengeReviewViewModelModule {
    /**
     * Initialised with the class; the Companion constructor is private, so this field holds the
     * only instance.
     */
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final DailyChallengePresenter provideDailyChallengeReviewViewModel(
            DailyChallengeReviewAnswersActivity activity, Provider<DailyChallengePresenter> viewModelProvider) {
        // Adds no logic of its own beyond delegation.
        return Companion.provideDailyChallengeReviewViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        private Companion() {}

        public final DailyChallengePresenter provideDailyChallengeReviewViewModel(
                DailyChallengeReviewAnswersActivity activity, Provider<DailyChallengePresenter> viewModelProvider) {
            // The provider is passed on unresolved. Whether a DailyChallengePresenter is built or
            // reused is left to ViewModelExtensionsKt.
            return ViewModelExtensionsKt.provideViewModel(activity, DailyChallengePresenter.class, viewModelProvider);
        }
    }
}
