/*
 * Dagger-android injector for TodayDevotionActivity. Its nested Builder is the factory that
 * creates one per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;

import dagger.android.AndroidInjector;

public interface TodayDevotionActivitySubcomponent extends AndroidInjector<TodayDevotionActivity> {

   interface Builder extends AndroidInjector.Factory<TodayDevotionActivity> {}
}
