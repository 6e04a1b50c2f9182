/*
 * Navigation target whose getFragment builds a classic question fragment from the data given at
 * construction. It opens a fragment, not an activity.
 */
package com.ellenix.biblemania.navigation;

import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragmentData;

/**
 * Navigation screen for the classic question fragment.
 */
public final class DailyChallengeFragmentScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    private final QuestionClassicFragmentData data;

    public DailyChallengeFragmentScreen(QuestionClassicFragmentData data) {
        this.data = data;
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created on every call, so no instance is shared between navigations.
        return QuestionClassicFragment.FACTORY.newInstance(data);
    }
}
