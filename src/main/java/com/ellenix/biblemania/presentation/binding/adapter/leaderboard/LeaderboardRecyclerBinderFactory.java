/*
 * Dagger factory for LeaderboardRecyclerBinder: getInstance hands out one shared factory, and
 * every get call builds a new binder.
 */
package com.ellenix.biblemania.presentation.binding.adapter.leaderboard;

import com.ellenix.biblemania.presentation.adapter.leaderboard.LeaderboardRecyclerBinder;

import dagger.internal.Factory;

public final class LeaderboardRecyclerBinderFactory implements Factory<LeaderboardRecyclerBinder> {
  private static final LeaderboardRecyclerBinderFactory INSTANCE = new LeaderboardRecyclerBinderFactory();

  @Override
  public LeaderboardRecyclerBinder get() {
    return new LeaderboardRecyclerBinder();
  }

  public static LeaderboardRecyclerBinderFactory getInstance() {
    return INSTANCE;
  }
}
