/*
 * Adapts the module's presenter method to Dagger's Factory interface. Each get() resolves the
 * activity and then delegates to the static provideViewModel, which calls the module and rejects a
 * null result. The presenter provider is passed through unresolved, so it is consulted only when
 * the activity holds no stored presenter yet.
 */
package com.ellenix.biblemania.di.reviewanswers.one;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DailyChallengeLatestAnswerModule_ProvideViewModelFactory implements Factory<LatestAnswerPresenter> {

    private final Provider<DailyChallengeLatestAnswerActivity> activityProvider;
    private final Provider<LatestAnswerPresenter> viewModelProvider;

    public DailyChallengeLatestAnswerModule_ProvideViewModelFactory(
            Provider<DailyChallengeLatestAnswerActivity> activityProvider,
            Provider<LatestAnswerPresenter> viewModelProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public LatestAnswerPresenter get() {
        // The activity is looked up again on every call, while the presenter provider is passed on
        // without calling its get().
        return provideViewModel(activityProvider.get(), viewModelProvider);
    }

    public static DailyChallengeLatestAnswerModule_ProvideViewModelFactory create(
            Provider<DailyChallengeLatestAnswerActivity> activityProvider,
            Provider<LatestAnswerPresenter> viewModelProvider) {
        return new DailyChallengeLatestAnswerModule_ProvideViewModelFactory(activityProvider, viewModelProvider);
    }

    public static LatestAnswerPresenter provideViewModel(DailyChallengeLatestAnswerActivity activity,
                                                         Provider<LatestAnswerPresenter> viewModelProvider) {
        // A null from the module raises a NullPointerException carrying this message instead of
        // being injected.
        return Preconditions.checkNotNull(
                DailyChallengeLatestAnswerModule.provideDailyChallengeLatestAnswerViewModel(activity, viewModelProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
