/*
 * Contract for a level game repository: callers store a level id and number, read them back as a
 * Single, and observe a finished flag.
 */
package com.ellenix.biblemania.domain.interactor.game.level.base;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.cache.GameRepository;

import io.reactivex.Single;
public interface LevelInteractor<TGameInfo extends Challenge> extends GameRepository<TGameInfo> {
    void setLevelInfo(long levelId, int levelNumber);
    Single<Boolean> observeFinished();

    Single<LevelInfo> getLevelInfoSafe2();
}
