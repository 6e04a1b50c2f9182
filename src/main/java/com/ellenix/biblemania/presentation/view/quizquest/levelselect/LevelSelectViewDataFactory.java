/*
 * Stateless Dagger factory shared as one static instance; each get call returns a new, empty
 * LevelSelectViewData.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import dagger.internal.Factory;

public final class LevelSelectViewDataFactory implements Factory<LevelSelectViewData> {
    private static final LevelSelectViewDataFactory INSTANCE = new LevelSelectViewDataFactory();

    public static LevelSelectViewDataFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LevelSelectViewData get() {
        return new LevelSelectViewData();
    }
}
