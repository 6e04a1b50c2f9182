/*
 * Dagger-android injector for RegistrationActivity. Its nested Builder is the factory that creates
 * one per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;

import dagger.android.AndroidInjector;

public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

   interface Builder extends AndroidInjector.Factory<RegistrationActivity> {}
}
