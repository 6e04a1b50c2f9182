/*
 * Dagger factory that assembles a LeaderboardRepository from two providers, one for the ApiMarker
 * and one for the LeaderboardMapper. The static create() and the constructor are equivalent and
 * only store the providers. get() asks both providers again on every call, so whether instances
 * are shared depends on the providers passed in.
 */
package com.ellenix.biblemania.backend.data.leaderboard;

import com.ellenix.biblemania.backend.api.ApiMarker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaderboardRepositoryFactory implements Factory<LeaderboardRepository> {

    private final Provider<ApiMarker> leaderboardApiProvider;
    private final Provider<LeaderboardMapper> leaderboardMapperProvider;

    public LeaderboardRepositoryFactory(Provider<ApiMarker> leaderboardApiProvider,
                                        Provider<LeaderboardMapper> leaderboardMapperProvider) {
        this.leaderboardApiProvider = leaderboardApiProvider;
        this.leaderboardMapperProvider = leaderboardMapperProvider;
    }

    public static LeaderboardRepositoryFactory create(Provider<ApiMarker> leaderboardApiProvider,
                                                      Provider<LeaderboardMapper> leaderboardMapperProvider) {
        return new LeaderboardRepositoryFactory(leaderboardApiProvider, leaderboardMapperProvider);
    }

    @Override
    public LeaderboardRepository get() {
        // Provider results are passed in constructor order, API first and mapper second, and a
        // null from either makes the repository constructor throw.
        return new LeaderboardRepository(leaderboardApiProvider.get(), leaderboardMapperProvider.get());
    }
}
