/*
 * Dagger factory sharing one stateless instance, yet returning a fresh LatestAnswerViewData on
 * every get call, so each presenter binds its own fields.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import dagger.internal.Factory;

public final class LatestAnswerViewDataFactory implements Factory<LatestAnswerViewData> {

    private static final LatestAnswerViewDataFactory INSTANCE = new LatestAnswerViewDataFactory();

    public static LatestAnswerViewDataFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LatestAnswerViewData get() {
        return new LatestAnswerViewData();
    }
}
