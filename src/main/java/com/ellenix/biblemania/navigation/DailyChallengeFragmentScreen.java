package com.ellenix.biblemania.navigation;

import androidx.fragment.app.Fragment;

import com.ellenix.biblemania.quiz.classic.QuestionClassicFragment;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragmentData;

/**
 * Navigation screen for the classic question fragment.
 */
public final class DailyChallengeFragmentScreen extends j.a.a.h.a.b_2 {
    private final QuestionClassicFragmentData data;

    public DailyChallengeFragmentScreen(QuestionClassicFragmentData data) {
        this.data = data;
    }

    @Override
    public Fragment b() {
        // Returns a new QuestionClassicFragment on every call; the stored data is passed through
        // unchecked.
        return QuestionClassicFragment.FACTORY.newInstance(data);
    }
}
