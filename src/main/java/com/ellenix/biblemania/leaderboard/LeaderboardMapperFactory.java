/*
 * Dagger factory that builds a new LeaderboardMapper on each get(), taking the NumberFormatHelper
 * from its provider at that moment.
 */
package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.util.number.NumberFormatHelper;

public final class LeaderboardMapperFactory implements dagger.internal.Factory<LeaderboardMapper> {

    private final javax.inject.Provider<NumberFormatHelper> numberHelperProvider;

    public LeaderboardMapperFactory(javax.inject.Provider<NumberFormatHelper> numberHelperProvider) {
        this.numberHelperProvider = numberHelperProvider;
    }

    @Override
    public LeaderboardMapper get() {
        return new LeaderboardMapper(numberHelperProvider.get());
    }

    /**
     * Static entry point used instead of the constructor; it only wraps the provider.
     */
    public static LeaderboardMapperFactory create(javax.inject.Provider<NumberFormatHelper> numberHelperProvider) {
        return new LeaderboardMapperFactory(numberHelperProvider);
    }
}
