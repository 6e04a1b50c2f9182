/*
 * Dagger-android injector for MainActivity. Its nested Builder creates it per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.main.MainActivity;

import dagger.android.AndroidInjector;

public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

   interface Builder extends AndroidInjector.Factory<MainActivity> {}
}
