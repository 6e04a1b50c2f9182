/*
 * Dagger-android injector for SelectLevelActivity. Its nested Builder is the factory that creates
 * one per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;

import dagger.android.AndroidInjector;

public interface SelectLevelActivitySubcomponent extends AndroidInjector<SelectLevelActivity> {

   interface Builder extends AndroidInjector.Factory<SelectLevelActivity> {}
}
