/*
 * Combines a LevelInfo and a finished flag into a pair of the level number and that flag, so the
 * zipped stream in LevelEndPresenter can be filtered on both by LevelUnlockPredicate.
 */
package com.ellenix.biblemania.quizresult;

import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

final class LevelInfoPairFunction<T1, T2, R> implements BiFunction<LevelInfo, Boolean, Pair<? extends Integer, ? extends Boolean>> {
    public static final LevelInfoPairFunction INSTANCE = new LevelInfoPairFunction();

    LevelInfoPairFunction() {
    }

    @Override // io.reactivex.functions.BiFunction
    public final Pair<Integer, Boolean> apply(LevelInfo levelInfo, Boolean levelsFinished) {
        return new Pair<>(Integer.valueOf(levelInfo.getLevelNumberValue()), Boolean.valueOf(levelsFinished));
    }
}
