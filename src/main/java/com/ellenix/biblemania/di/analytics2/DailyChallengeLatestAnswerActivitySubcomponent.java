/*
 * Dagger-android injector that fills DailyChallengeLatestAnswerActivity's fields. The nested
 * Builder is the AndroidInjector factory that creates it for each activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;

import dagger.android.AndroidInjector;

public interface DailyChallengeLatestAnswerActivitySubcomponent extends AndroidInjector<DailyChallengeLatestAnswerActivity> {

   interface Builder extends AndroidInjector.Factory<DailyChallengeLatestAnswerActivity> {}
}
