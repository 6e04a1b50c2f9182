/*
 * Supplies the LatestAnswerPresenter for the daily-challenge answer screen by handing the
 * activity, the presenter class and a presenter provider to the shared view-model helper.
 */
package com.ellenix.biblemania.di.reviewanswers.one;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenter;

import javax.inject.Provider;

public abstract class DailyChallengeLatestAnswerModule {

    /**
     * Repeated calls with the same activity return the presenter already stored for it.
     */
    public static LatestAnswerPresenter provideDailyChallengeLatestAnswerViewModel(DailyChallengeLatestAnswerActivity activity, Provider<LatestAnswerPresenter> viewModelProvider) {
        return ViewModelExtensionsKt.provideViewModel(activity, LatestAnswerPresenter.class, viewModelProvider);
    }
}
