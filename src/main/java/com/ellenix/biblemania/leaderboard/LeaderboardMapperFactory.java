package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.domain.util.number.NumberFormatHelper;

/**
 * Builds a LeaderboardMapper from the NumberFormatHelper that numberHelperProvider supplies.
 */
public final class LeaderboardMapperFactory implements d.c.c_2<LeaderboardMapper> {

    private final f.a.a_2<NumberFormatHelper> numberHelperProvider;

    public LeaderboardMapperFactory(f.a.a_2<NumberFormatHelper> numberHelperProvider) {
        this.numberHelperProvider = numberHelperProvider;
    }

    @Override
    public LeaderboardMapper get() {
        // Every call asks the provider again and returns a new mapper; nothing is cached here.
        return new LeaderboardMapper(numberHelperProvider.get());
    }

    public static LeaderboardMapperFactory create(f.a.a_2<NumberFormatHelper> numberHelperProvider) {
        return new LeaderboardMapperFactory(numberHelperProvider);
    }
}
