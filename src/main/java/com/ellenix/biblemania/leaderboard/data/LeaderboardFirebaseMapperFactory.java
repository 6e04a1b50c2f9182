package com.ellenix.biblemania.leaderboard.data;

/**
 * Holds no fields, so one shared instance is enough; each get() creates a fresh
 * LeaderboardFirebaseMapper.
 */
public final class LeaderboardFirebaseMapperFactory implements d.c.c_2<LeaderboardFirebaseMapper> {
  private static final LeaderboardFirebaseMapperFactory INSTANCE = new LeaderboardFirebaseMapperFactory();

  @Override
  public LeaderboardFirebaseMapper get() {
    return new LeaderboardFirebaseMapper();
  }

  public static LeaderboardFirebaseMapperFactory getInstance() {
    return INSTANCE;
  }
}
