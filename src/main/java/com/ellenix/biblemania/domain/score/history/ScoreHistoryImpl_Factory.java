package com.ellenix.biblemania.domain.score.history;

import com.ellenix.biblemania.domain.settings.LifelineRepository;

/**
 * Builds a new ScoreHistoryImpl on every get from the current provider value. No instance is
 * shared.
 */
public final class ScoreHistoryImpl_Factory implements d.c.c_2<ScoreHistoryImpl> {
    private final f.a.a_2<LifelineRepository> gameRemoteScoreProvider;

    public ScoreHistoryImpl_Factory(f.a.a_2<LifelineRepository> gameRemoteScoreProvider) {
        this.gameRemoteScoreProvider = gameRemoteScoreProvider;
    }

    public static ScoreHistoryImpl_Factory create(f.a.a_2<LifelineRepository> gameRemoteScoreProvider) {
        return new ScoreHistoryImpl_Factory(gameRemoteScoreProvider);
    }

    public ScoreHistoryImpl get() {
        return new ScoreHistoryImpl(this.gameRemoteScoreProvider.get());
    }
}
