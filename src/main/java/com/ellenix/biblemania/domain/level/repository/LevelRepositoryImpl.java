package com.ellenix.biblemania.domain.level.repository;

import e.c.m;

import java.util.List;

import com.ellenix.biblemania.domain.catalog.CatalogRepository;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.domain.game.info.GameResult2;
import com.ellenix.biblemania.domain.quiz.level.QuizQuestLevelInfo;

import kotlin.h.c.k;

/**
 * Pure delegation with no caching: the level list comes from the catalog repository and a single
 * level comes from the lifeline repository.
 */
public final class LevelRepositoryImpl implements LevelRepository {

    private final CatalogRepository selectLevelRemoteStore;

    private final LifelineRepository gameRemoteStore;

    /**
     * Both stores are set here once and are never replaced.
     */
    public LevelRepositoryImpl(CatalogRepository mSelectLevelRemoteStore, LifelineRepository mGameRemoteStore) {
        k.b(mSelectLevelRemoteStore, "mSelectLevelRemoteStore");
        k.b(mGameRemoteStore, "mGameRemoteStore");
        this.selectLevelRemoteStore = mSelectLevelRemoteStore;
        this.gameRemoteStore = mGameRemoteStore;
    }

    @Override
    public m<List<QuizQuestLevelInfo>> loadLevels() {
        // Forwards loadBooks unchanged, so its result reaches callers as it is.
        m<List<QuizQuestLevelInfo>> loadLevels = this.selectLevelRemoteStore.loadBooks();
        return loadLevels;
    }

    @Override
    public m<GameResult2> loadLevel(final long id) {
        // The id goes unchanged to getUserResources.
        m<GameResult2> result = this.gameRemoteStore.getUserResources(id);
        return result;
    }
}
