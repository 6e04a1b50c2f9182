/*
 * Stateless Dagger factory shared as one static instance; each get returns a new, empty
 * QuizQuestViewData rather than a shared one.
 */
package com.ellenix.biblemania.presentation.view.game.quiz;

import dagger.internal.Factory;

public final class QuizQuestViewDataFactory implements Factory<QuizQuestViewData> {
    private static final QuizQuestViewDataFactory INSTANCE = new QuizQuestViewDataFactory();

    public static QuizQuestViewDataFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public QuizQuestViewData get() {
        return new QuizQuestViewData();
    }
}
