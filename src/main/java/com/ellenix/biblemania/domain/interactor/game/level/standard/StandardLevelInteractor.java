package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractor;

import e.c.b_2;
import e.c.m;

/**
 * Interactor for standard levels, whose game info is BonusGameInfo.
 */
public interface StandardLevelInteractor extends LevelInteractor<BonusGameInfo> {
    b_2 setLifelineActive(boolean active);

    m<Boolean> observeHasLifeline();
}
