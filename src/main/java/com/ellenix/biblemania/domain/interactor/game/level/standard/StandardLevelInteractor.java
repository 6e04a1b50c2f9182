/*
 * Level contract for BonusGameInfo games, adding a Completable write of a lifeline-active flag and
 * a Single reporting whether a lifeline is available.
 */
package com.ellenix.biblemania.domain.interactor.game.level.standard;

import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractor;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface StandardLevelInteractor extends LevelInteractor<BonusGameInfo> {
    Completable setLifelineActive(boolean active);

    Single<Boolean> observeHasLifeline();
}
