/*
 * Dagger factory for LeaderboardMapper, reached through one shared factory object; each get() call
 * builds a new mapper and caches nothing.
 */
package com.ellenix.biblemania.backend.data.leaderboard;

import dagger.internal.Factory;

public final class LeaderboardMapperFactory implements Factory<LeaderboardMapper> {

    private static final LeaderboardMapperFactory INSTANCE = new LeaderboardMapperFactory();

    public static LeaderboardMapperFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LeaderboardMapper get() {
        return new LeaderboardMapper();
    }
}
