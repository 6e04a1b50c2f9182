package com.ellenix.biblemania.domain.score.query;

import com.ellenix.biblemania.domain.settings.LifelineRepository;

/**
 * Builds a new ScoreQueryImpl on every get and reads the provider again each time.
 */
public final class ScoreQueryImpl_Factory implements d.c.c_2<ScoreQueryImpl> {
    private final f.a.a_2<LifelineRepository> gameRemoteScoreProvider;

    public ScoreQueryImpl_Factory(f.a.a_2<LifelineRepository> gameRemoteScoreProvider) {
        this.gameRemoteScoreProvider = gameRemoteScoreProvider;
    }

    public static ScoreQueryImpl_Factory create(f.a.a_2<LifelineRepository> gameRemoteScoreProvider) {
        return new ScoreQueryImpl_Factory(gameRemoteScoreProvider);
    }

    public ScoreQueryImpl get() {
        return new ScoreQueryImpl(this.gameRemoteScoreProvider.get());
    }
}
