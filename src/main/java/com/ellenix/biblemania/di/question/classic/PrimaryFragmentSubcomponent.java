/*
 * Injector for QuestionClassicFragment; its Builder is an AndroidInjector.Factory over the same
 * fragment type.
 */
package com.ellenix.biblemania.di.question.classic;

import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;

import dagger.android.AndroidInjector;

public interface PrimaryFragmentSubcomponent extends AndroidInjector<QuestionClassicFragment> {
    interface Builder extends AndroidInjector.Factory<QuestionClassicFragment> {}
}
