/*
 * Dagger-android injector for BonusGameActivity, with a nested factory that creates this injector
 * for a given activity.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity;

import dagger.android.AndroidInjector;

public interface BonusGameActivitySubcomponent extends AndroidInjector<BonusGameActivity> {

   interface Builder extends AndroidInjector.Factory<BonusGameActivity> {}
}
