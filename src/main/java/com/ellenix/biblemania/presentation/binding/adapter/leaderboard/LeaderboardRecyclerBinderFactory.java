package com.ellenix.biblemania.presentation.binding.adapter.leaderboard;

import d.c.c_2;

/**
 * One shared factory instance; every get() returns a new LeaderboardRecyclerBinder.
 */
public final class LeaderboardRecyclerBinderFactory implements c_2<LeaderboardRecyclerBinder> {
  private static final LeaderboardRecyclerBinderFactory INSTANCE = new LeaderboardRecyclerBinderFactory();

  @Override
  public LeaderboardRecyclerBinder get() {
    return new LeaderboardRecyclerBinder();
  }

  public static LeaderboardRecyclerBinderFactory getInstance() {
    return INSTANCE;
  }
}
