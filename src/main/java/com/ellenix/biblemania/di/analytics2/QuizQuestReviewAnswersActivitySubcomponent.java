/*
 * Dagger-android injector that fills QuizQuestReviewAnswersActivity's fields. The nested Builder
 * creates it for each activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;

import dagger.android.AndroidInjector;

public interface QuizQuestReviewAnswersActivitySubcomponent extends AndroidInjector<QuizQuestReviewAnswersActivity> {

   interface Builder extends AndroidInjector.Factory<QuizQuestReviewAnswersActivity> {}
}
