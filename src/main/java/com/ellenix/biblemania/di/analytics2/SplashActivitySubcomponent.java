/*
 * Dagger-android injector for SplashActivity. Its nested Builder creates it per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.splash.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

   interface Builder extends AndroidInjector.Factory<SplashActivity> {}
}
