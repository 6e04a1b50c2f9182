/*
 * Dagger-android injector for DailyChallengeActivity. Its nested Builder is the factory that
 * creates an injector per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity;

import dagger.android.AndroidInjector;

public interface DailyChallengeActivitySubcomponent extends AndroidInjector<DailyChallengeActivity> {

   interface Builder extends AndroidInjector.Factory<DailyChallengeActivity> {}
}
