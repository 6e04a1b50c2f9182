/*
 * Dagger-android injector for LastStepActivity. The nested Builder creates one injector for each
 * activity instance it is given.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity;

import dagger.android.AndroidInjector;

public interface LastStepActivitySubcomponent extends AndroidInjector<LastStepActivity> {

   interface Builder extends AndroidInjector.Factory<LastStepActivity> {}
}
