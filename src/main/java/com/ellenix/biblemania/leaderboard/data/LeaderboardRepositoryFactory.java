package com.ellenix.biblemania.leaderboard.data;

public final class LeaderboardRepositoryFactory implements d.c.c_2<FirebaseLeaderboardRepository> {
  private final f.a.a_2<com.google.firebase.database.FirebaseDatabase> databaseProvider;
  private final f.a.a_2<LeaderboardFirebaseMapper> mapperProvider;

  public LeaderboardRepositoryFactory(f.a.a_2<com.google.firebase.database.FirebaseDatabase> databaseProvider,
      f.a.a_2<LeaderboardFirebaseMapper> mapperProvider) {
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public FirebaseLeaderboardRepository get() {
    // Both providers are queried on every get(), so each call builds a new repository from
    // whatever database and mapper they return then.
    return new FirebaseLeaderboardRepository(databaseProvider.get(), mapperProvider.get());
  }

  public static LeaderboardRepositoryFactory create(f.a.a_2<com.google.firebase.database.FirebaseDatabase> databaseProvider,
      f.a.a_2<LeaderboardFirebaseMapper> mapperProvider) {
    return new LeaderboardRepositoryFactory(databaseProvider, mapperProvider);
  }
}
