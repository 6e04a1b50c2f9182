/*
 * Produces ScoreHistoryImpl for injection from one lifeline repository provider; each get() draws
 * the repository again and wraps it in a new instance.
 */
package com.ellenix.biblemania.domain.score.history;

import com.ellenix.biblemania.domain.settings.LifelineRepository;

public final class ScoreHistoryImpl_Factory implements dagger.internal.Factory<ScoreHistoryImpl> {
    private final javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider;

    public ScoreHistoryImpl_Factory(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider) {
        this.gameRemoteScoreProvider = gameRemoteScoreProvider;
    }

    /**
     * Static equivalent of the constructor with no caching.
     */
    public static ScoreHistoryImpl_Factory create(javax.inject.Provider<LifelineRepository> gameRemoteScoreProvider) {
        return new ScoreHistoryImpl_Factory(gameRemoteScoreProvider);
    }

    public ScoreHistoryImpl get() {
        return new ScoreHistoryImpl(this.gameRemoteScoreProvider.get());
    }
}
