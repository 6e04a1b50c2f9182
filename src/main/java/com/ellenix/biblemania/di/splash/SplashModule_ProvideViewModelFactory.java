/*
 * Wraps SplashModule's presenter method as a Dagger Factory. get() resolves the activity and calls
 * the static provideViewModel, which runs the module method and refuses a null result.
 */
package com.ellenix.biblemania.di.splash;

import com.ellenix.biblemania.presentation.view.splash.SplashActivity;
import com.ellenix.biblemania.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideViewModelFactory implements Factory<SplashPresenter> {
    /**
     * Resolved anew on each get() call.
     */
    private final Provider<SplashActivity> activityProvider;

    private final Provider<SplashPresenter> viewModelProvider;

    public SplashModule_ProvideViewModelFactory(
            Provider<SplashActivity> activityProvider, Provider<SplashPresenter> viewModelProvider) {
        this.activityProvider = activityProvider;
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public SplashPresenter get() {
        // The presenter provider goes through untouched, so a new presenter is built only when
        // none is stored for the activity.
        return provideViewModel(activityProvider.get(), viewModelProvider);
    }

    public static SplashModule_ProvideViewModelFactory create(
            Provider<SplashActivity> activityProvider, Provider<SplashPresenter> viewModelProvider) {
        return new SplashModule_ProvideViewModelFactory(activityProvider, viewModelProvider);
    }

    public static SplashPresenter provideViewModel(SplashActivity activity,
                                                   Provider<SplashPresenter> viewModelProvider) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(
                SplashModule.provideSplashViewModel(activity, viewModelProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
