/*
 * Navigation target whose getFragment builds a word question fragment from the data given at
 * construction.
 */
package com.ellenix.biblemania.navigation;

import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.quiz.word.QuestionWordFragment;
import com.ellenix.biblemania.quiz.word.QuestionWordFragmentData;

/**
 * Navigation screen for the word question fragment.
 */
public final class ReviewFragmentScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final QuestionWordFragmentData data;

    public ReviewFragmentScreen(QuestionWordFragmentData data) {
        this.data = data;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created on every call; the data is not checked for null.
        return QuestionWordFragment.FACTORY.newInstance(data);
    }
}
