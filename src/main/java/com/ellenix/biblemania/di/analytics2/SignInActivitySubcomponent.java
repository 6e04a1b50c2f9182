/*
 * Dagger-android injector for SignInActivity. Its nested Builder creates the injector for a given
 * activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity;

import dagger.android.AndroidInjector;

public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {

   interface Builder extends AndroidInjector.Factory<SignInActivity> {}
}
