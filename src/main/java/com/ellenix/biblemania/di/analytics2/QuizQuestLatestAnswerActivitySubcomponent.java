/*
 * Dagger-android injector that fills QuizQuestLatestAnswerActivity's fields. The nested Builder
 * creates it for each activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest.QuizQuestLatestAnswerActivity;

import dagger.android.AndroidInjector;

public interface QuizQuestLatestAnswerActivitySubcomponent extends AndroidInjector<QuizQuestLatestAnswerActivity> {

   interface Builder extends AndroidInjector.Factory<QuizQuestLatestAnswerActivity> {}
}
