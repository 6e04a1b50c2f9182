/*
 * Injector for QuestionWordFragment; its Builder is an AndroidInjector.Factory over the same
 * fragment type.
 */
package com.ellenix.biblemania.di.question.word;

import com.ellenix.biblemania.quiz.word.QuestionWordFragment;

import dagger.android.AndroidInjector;

public interface SecondaryFragmentSubcomponent extends AndroidInjector<QuestionWordFragment> {
    interface Builder extends AndroidInjector.Factory<QuestionWordFragment> {}
}
