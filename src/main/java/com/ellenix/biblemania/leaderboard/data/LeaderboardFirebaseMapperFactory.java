/*
 * Supplies a new LeaderboardFirebaseMapper on every get() call, while the factory itself stays one
 * shared instance for dependency injection wiring.
 */
package com.ellenix.biblemania.leaderboard.data;

public final class LeaderboardFirebaseMapperFactory implements dagger.internal.Factory<LeaderboardFirebaseMapper> {
  private static final LeaderboardFirebaseMapperFactory INSTANCE = new LeaderboardFirebaseMapperFactory();

  @Override
  public LeaderboardFirebaseMapper get() {
    return new LeaderboardFirebaseMapper();
  }

  public static LeaderboardFirebaseMapperFactory getInstance() {
    return INSTANCE;
  }
}
