/*
 * Dagger factory kept as one shared stateless instance; each get() returns a new
 * LeaderboardViewModel in its default state.
 */
package com.ellenix.biblemania.leaderboard;

public final class LeaderboardViewModelFactory implements dagger.internal.Factory<LeaderboardViewModel> {

    private static final LeaderboardViewModelFactory INSTANCE = new LeaderboardViewModelFactory();

    public static LeaderboardViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public LeaderboardViewModel get() {
        return new LeaderboardViewModel();
    }
}
