package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;

import e.c.s.h_2;

/**
 * Stateless narrowing cast, so share INSTANCE rather than creating new ones.
 */
final class LevelGameCast<T, R> implements h_2 {
    public static final LevelGameCast INSTANCE = new LevelGameCast();

    public final BonusGameInfo castToStandardGame(Challenge2 it) {
        return (BonusGameInfo)it;
    }

    @Override
    public Object apply(Object value) {
        return this.castToStandardGame((Challenge2)value);
    }

    LevelGameCast() {
    }


}
