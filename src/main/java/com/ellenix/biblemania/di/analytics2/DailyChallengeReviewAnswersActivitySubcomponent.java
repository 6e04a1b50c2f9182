/*
 * Dagger-android injector that fills DailyChallengeReviewAnswersActivity's fields. The nested
 * Builder is the AndroidInjector factory that creates one for each activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;

import dagger.android.AndroidInjector;

public interface DailyChallengeReviewAnswersActivitySubcomponent extends AndroidInjector<DailyChallengeReviewAnswersActivity> {

   interface Builder extends AndroidInjector.Factory<DailyChallengeReviewAnswersActivity> {}
}
