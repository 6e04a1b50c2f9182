/*
 * Dagger-android injector for QuizQuestActivity. Its nested Builder is the factory that creates
 * one per activity instance.
 */
package com.ellenix.biblemania.di.analytics2;

import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity;

import dagger.android.AndroidInjector;

public interface QuizQuestActivitySubcomponent extends AndroidInjector<QuizQuestActivity> {

   interface Builder extends AndroidInjector.Factory<QuizQuestActivity> {}
}
