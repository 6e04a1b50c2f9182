/*
 * Passes a (level number, finished) pair only when the level is 5 or higher and the flag is true:
 * (5, true) passes, while (4, true) and (7, false) do not.
 */
package com.ellenix.biblemania.quizresult;

import io.reactivex.functions.Predicate;

import kotlin.Pair;

final class LevelUnlockPredicate<T> implements Predicate<Pair<? extends Integer, ? extends Boolean>> {
    public static final LevelUnlockPredicate INSTANCE = new LevelUnlockPredicate();

    LevelUnlockPredicate() {
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Pair<? extends Integer, ? extends Boolean> it) {
        return it.getFirst().intValue() >= 5 && it.getSecond().booleanValue();
    }
}
