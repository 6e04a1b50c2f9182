/*
 * Implements level loading by delegating to two sources. The level list comes from the catalog
 * repository's loadBooks, and a single level's result comes from the lifeline repository's
 * getUserResources. No mapping, caching or error handling is added, so results and errors reach
 * the caller unchanged.
 */
package com.ellenix.biblemania.domain.level.repository;

import io.reactivex.Single;
import java.util.List;

import com.ellenix.biblemania.domain.catalog.CatalogRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import kotlin.jvm.internal.Intrinsics;
public final class LevelRepositoryImpl implements LevelRepository {

    private final CatalogRepository selectLevelRemoteStore;

    private final LifelineRepository gameRemoteStore;

    /**
     * Both sources are required; a null argument throws before any field is set.
     */
    public LevelRepositoryImpl(CatalogRepository mSelectLevelRemoteStore, LifelineRepository mGameRemoteStore) {
        Intrinsics.checkParameterIsNotNull(mSelectLevelRemoteStore, "mSelectLevelRemoteStore");
        Intrinsics.checkParameterIsNotNull(mGameRemoteStore, "mGameRemoteStore");
        this.selectLevelRemoteStore = mSelectLevelRemoteStore;
        this.gameRemoteStore = mGameRemoteStore;
    }

    @Override
    public Single<List<QuizQuestLevelInfo>> loadLevels() {
        Single<List<QuizQuestLevelInfo>> loadLevels = this.selectLevelRemoteStore.loadBooks();
        return loadLevels;
    }

    @Override
    public Single<GameResult> loadLevel(final long id) {
        // The id is forwarded to the repository without any validation.
        Single<GameResult> result = this.gameRemoteStore.getUserResources(id);
        return result;
    }
}
