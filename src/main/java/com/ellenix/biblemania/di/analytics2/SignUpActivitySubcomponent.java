/*
 * Dagger-android injector for SignUpActivity. Its nested Builder creates the injector for a given
 * activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity;

import dagger.android.AndroidInjector;

public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {

   interface Builder extends AndroidInjector.Factory<SignUpActivity> {}
}
