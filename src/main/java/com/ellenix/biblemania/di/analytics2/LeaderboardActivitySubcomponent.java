/*
 * Dagger-android injector for LeaderboardActivity. Its nested Builder creates the injector for a
 * given activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity;

import dagger.android.AndroidInjector;

public interface LeaderboardActivitySubcomponent extends AndroidInjector<LeaderboardActivity> {

   interface Builder extends AndroidInjector.Factory<LeaderboardActivity> {}
}
