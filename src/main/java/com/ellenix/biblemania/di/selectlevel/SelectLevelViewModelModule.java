/*
 * Maps a SelectLevelActivity and a LevelSelectPresenter provider to a LevelSelectPresenter: the
 * static method forwards to the Companion singleton, which calls
 * ViewModelExtensionsKt.provideViewModel with LevelSelectPresenter.class.
 */
package com.ellenix.biblemania.di.selectlevel;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenter;

import javax.inject.Provider;

public abstract class SelectLevelViewModelModule {
    public static final Companion Companion = new Companion();

    // Static entry point used by the generated factory
    public static final LevelSelectPresenter provideSelectLevelViewModel(SelectLevelActivity activity,
            Provider<LevelSelectPresenter> viewModelProvider) {
        return Companion.provideSelectLevelViewModel(activity, viewModelProvider);
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field stays the only instance.
         */
        private Companion() {}

        public final LevelSelectPresenter provideSelectLevelViewModel(SelectLevelActivity activity,
                Provider<LevelSelectPresenter> viewModelProvider) {
            // Activity and provider are passed on unchanged; the provider is not resolved here.
            return ViewModelExtensionsKt.provideViewModel(activity, LevelSelectPresenter.class, viewModelProvider);
        }
    }
}
