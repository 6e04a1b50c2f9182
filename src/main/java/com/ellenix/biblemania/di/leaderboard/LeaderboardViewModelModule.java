/*
 * Holds the binding that turns a LeaderboardActivity and a presenter provider into a
 * LeaderboardPresenter; the abstract class's static method forwards to the single Companion
 * instance, which calls ViewModelExtensionsKt.provideViewModel passing LeaderboardPresenter.class.
 */
package com.ellenix.biblemania.di.leaderboard;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;
import com.ellenix.biblemania.leaderboard.LeaderboardPresenter;

import javax.inject.Provider;

public abstract class LeaderboardViewModelModule {
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final LeaderboardPresenter provideLeaderboardViewModel(LeaderboardActivity activity,
            Provider<LeaderboardPresenter> viewModelProvider) {
        return Companion.provideLeaderboardViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * The private constructor leaves the static Companion field as the only instance.
         */
        private Companion() {}

        public final LeaderboardPresenter provideLeaderboardViewModel(LeaderboardActivity activity,
                Provider<LeaderboardPresenter> viewModelProvider) {
            return ViewModelExtensionsKt.provideViewModel(activity, LeaderboardPresenter.class, viewModelProvider);
        }
    }
}
