package com.ellenix.biblemania.domain.interactor.game.level.base;

import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.cache.GameRepository;

import e.c.m;

/**
 * Level-scoped game repository. Level lookups fail until setLevelInfo has been called.
 */
public interface LevelInteractor<TGameInfo extends Challenge2> extends GameRepository<TGameInfo> {
    void setLevelInfo(long levelId, int levelNumber);
    m<Boolean> observeFinished();

    m<LevelInfo> getLevelInfoSafe2();
}
