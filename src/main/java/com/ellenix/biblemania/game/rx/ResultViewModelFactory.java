/*
 * Dagger factory shared as one static instance from create(). Each get() still builds a fresh
 * ResultViewModel with default fields.
 */
package com.ellenix.biblemania.game.rx;

import dagger.internal.Factory;

public final class ResultViewModelFactory implements Factory<ResultViewModel> {
    private static final ResultViewModelFactory INSTANCE = new ResultViewModelFactory();

    @Override
    public ResultViewModel get() {
        return new ResultViewModel();
    }

    public static ResultViewModelFactory create() {
        return INSTANCE;
    }

}
