/*
 * Creates ScoreQueryImpl instances for injection from a lifeline repository provider, drawing the
 * repository on each get() call and building a new object every time.
 */
package com.ellenix.biblemania.domain.score.query;

import com.ellenix.biblemania.domain.settings.LifelineRepository;

public final class ScoreQueryImpl_Factory implements dagger.internal.Factory<ScoreQueryImpl> {
    private final javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider;

    public ScoreQueryImpl_Factory(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider) {
        this.gameRemoteScoreProvider = gameRemoteScoreProvider;
    }

    /**
     * Static equivalent of the constructor; it holds no cache.
     */
    public static ScoreQueryImpl_Factory create(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider) {
        return new ScoreQueryImpl_Factory(gameRemoteScoreProvider);
    }

    public ScoreQueryImpl get() {
        return new ScoreQueryImpl(this.gameRemoteScoreProvider.get());
    }
}
