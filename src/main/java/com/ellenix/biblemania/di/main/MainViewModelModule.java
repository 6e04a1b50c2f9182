/*
 * Maps a MainActivity and a DashboardPresenter provider to a DashboardPresenter: the static method
 * forwards to the Companion singleton, which calls ViewModelExtensionsKt.provideViewModel with
 * DashboardPresenter.class.
 */
package com.ellenix.biblemania.di.main;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.main.MainActivity;
import com.ellenix.biblemania.dashboard.presenter.DashboardPresenter;

import javax.inject.Provider;

public abstract class MainViewModelModule {
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final DashboardPresenter provideMainViewModel(MainActivity activity,
            Provider<DashboardPresenter> viewModelProvider) {
        return Companion.provideMainViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is the sole instance used by
         * provideMainViewModel.
         */
        private Companion() {}

        public final DashboardPresenter provideMainViewModel(MainActivity activity,
                Provider<DashboardPresenter> viewModelProvider) {
            // Both arguments go through unchanged.
            return ViewModelExtensionsKt.provideViewModel(activity, DashboardPresenter.class, viewModelProvider);
        }
    }
}
