/*
 * Narrowing cast from Challenge to BonusGameInfo for RxJava map, shared as one stateless INSTANCE.
 * Another Challenge type throws ClassCastException, and a null input casts to null.
 */
package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;

import io.reactivex.functions.Function;
final class LevelGameCast<T, R> implements Function {
    public static final LevelGameCast INSTANCE = new LevelGameCast();

    public final BonusGameInfo castToStandardGame(Challenge it) {
        return (BonusGameInfo)it;
    }

    @Override
    public Object apply(Object value) {
        return this.castToStandardGame((Challenge)value);
    }

    LevelGameCast() {
    }


}
