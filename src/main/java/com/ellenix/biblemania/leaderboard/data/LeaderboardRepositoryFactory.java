/*
 * Builds FirebaseLeaderboardRepository instances for dependency injection, asking the database and
 * mapper providers for their values on every get() call.
 */
package com.ellenix.biblemania.leaderboard.data;

public final class LeaderboardRepositoryFactory implements dagger.internal.Factory<FirebaseLeaderboardRepository> {
  private final javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider;
  private final javax.inject.Provider<LeaderboardFirebaseMapper> mapperProvider;

  public LeaderboardRepositoryFactory(javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider,
      javax.inject.Provider<LeaderboardFirebaseMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseLeaderboardRepository get() {
    // Whether the same database or mapper instance comes back each time depends on the providers'
    // own scoping, because this factory adds no caching of its own.
    return new FirebaseLeaderboardRepository(databaseProvider.get(), mapperProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor with both providers.
   */
  public static LeaderboardRepositoryFactory create(javax.inject.Provider<com.google.firebase.database.FirebaseDatabase> databaseProvider,
      javax.inject.Provider<LeaderboardFirebaseMapper> mapperProvider) {
    return new LeaderboardRepositoryFactory(databaseProvider, mapperProvider);
  }
}
