/*
 * Supplies the SplashPresenter for SplashActivity through the shared view-model helper, so the
 * presenter lives in the activity's ViewModel store.
 */
package com.ellenix.biblemania.di.splash;

import com.ellenix.biblemania.di.viewmodel.ViewModelExtensionsKt;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;
import com.ellenix.biblemania.splash.SplashPresenter;

import javax.inject.Provider;

public abstract class SplashModule {

    public static SplashPresenter provideSplashViewModel(SplashActivity activity, Provider<SplashPresenter> viewModelProvider) {
        return ViewModelExtensionsKt.provideViewModel(activity, SplashPresenter.class, viewModelProvider);
    }
}
