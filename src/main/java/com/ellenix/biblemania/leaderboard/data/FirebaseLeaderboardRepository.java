/*
 * Reads leaderboard data from Firebase Realtime Database as Single results, using either a global
 * node or a weekly node. Item reads point at one user's child under a root. Page reads order a
 * root's children by their rank field and take pageSize of them from rankFrom upward. Both kinds
 * turn snapshots into LeaderboardFirebaseRecord through the shared converter instances, then hand
 * the records to LeaderboardFirebaseMapper to build domain objects. Every query is built inside
 * Single.defer, so no database reference is created before subscription and each subscription
 * starts a fresh read.
 */
package com.ellenix.biblemania.leaderboard.data;

import com.ellenix.biblemania.domain.game.leaderboard.LeaderboardUser;
import com.ellenix.biblemania.domain.paging.PagedResultRepository;
import com.ellenix.biblemania.platform.firebase.DatabaseRxKt;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

public final class FirebaseLeaderboardRepository implements PagedResultRepository {
    private static final String FIELD_RANK = "rank";
    private static final String ROOT_GLOBAL = "leaderboard/global";
    private static final String ROOT_WEEKLY = "leaderboard/weekly";
    private final com.google.firebase.database.FirebaseDatabase database;
    private final LeaderboardFirebaseMapper mapper;

    static {
        new Companion();
    }

  private final String buildGlobalPath(String userId) {
    // For example, userId "abc" gives "leaderboard/global/abc", and a null userId gives
    // "leaderboard/global/null".
    return "" + this.globalPath() + "/" + userId;
  }

  private final String buildWeeklyPath(String userId) {
    return "" + this.weeklyPath() + "/" + userId;
  }

  private final String globalPath() {
        return ROOT_GLOBAL;
    }

  private final String weeklyPath() {
        return ROOT_WEEKLY;
    }

  // Global leaderboard entry of the given user
  @Override
  public Single<LeaderboardUser> fetchItem(String userId) {
        // Because of defer, the path and reference are built only when someone subscribes, and
        // each new subscriber issues its own read.
        Single single = Single.defer(new Callable<Single<LeaderboardUser>>() {
      @Override
      public final Single<LeaderboardUser> call() {
        String path = buildGlobalPath(userId);
        com.google.firebase.database.Query reference = database.getReference(path);
        // keepSynced(true) tells the Firebase client to keep this location synced locally, and the
        // setting stays on after this read completes.
        reference.keepSynced(true);
        return recordFromQuery(reference);
      } });
        return single;
    }

  // Global leaderboard page starting at the given rank
  @Override
  public Single<List<LeaderboardUser>> fetchPage(int rankFrom, int pageSize) {
        Single single = Single.defer(new Callable<Single<List<LeaderboardUser>>>() {
            @Override
            public final Single<List<LeaderboardUser>> call() {
            String path = globalPath();
                com.google.firebase.database.Query query = rankedQuery(path, rankFrom, pageSize);
        return pageFromQuery(query);
      } });
        return single;
    }

    // Weekly leaderboard page starting at the given rank
    @Override
    public Single<List<LeaderboardUser>> fetchPageCached(int rankFrom, int pageSize) {
    Single single = Single.defer(new Callable<Single<List<LeaderboardUser>>>() {
      @Override
      public final Single<List<LeaderboardUser>> call() {
        String path = weeklyPath();
        com.google.firebase.database.Query query = rankedQuery(path, rankFrom, pageSize);
          return pageFromQuery(query);
      } });

    return single;
    }

  // Weekly leaderboard entry of the given user
  @Override
  public Single<LeaderboardUser> fetchItemCached(String userId) {
        Single single = Single.defer(new Callable<Single<LeaderboardUser>>() {
            @Override
            public final Single<LeaderboardUser> call() {
            String path = buildWeeklyPath(userId);
                com.google.firebase.database.Query reference = database.getReference(path);
        reference.keepSynced(true);
            return recordFromQuery(reference);
      } });
        return single;
    }

  // Every child of the queried node becomes one leaderboard record
  private final Single<List<LeaderboardUser>> pageFromQuery(com.google.firebase.database.Query query)
    {
        // observeOn moves snapshot splitting and mapping onto the io scheduler, off the thread
        // that delivered the snapshot. toList waits for every child, so an empty node yields an
        // empty list, and a child with no value becomes a default record rather than null.
        Single records = DatabaseRxKt.toSingle(query).observeOn(io.reactivex.schedulers.Schedulers.io()).flatMapObservable(ChildrenExtractor.INSTANCE).map(SnapshotToRecord.INSTANCE).toList();
    RecordListMapperRef mapperRef = new RecordListMapperRef(this.mapper);
    // The whole record list goes to mapLeaderboardRecordList in one call, and that method keeps
    // the records' order.
    Single users = records.flatMap(new SingleMapFunction(mapperRef));
    return users;
    }

  private final Single<LeaderboardUser> recordFromQuery(com.google.firebase.database.Query query)
    {
        // A node with no value maps to a default record rather than an error, so a user absent
        // from the board still produces an item.
        Single record = DatabaseRxKt.toSingle(query).observeOn(io.reactivex.schedulers.Schedulers.io()).map(SnapshotToRecordSingle.INSTANCE);
    RecordMapperRef mapperRef = new RecordMapperRef(this.mapper);
    Single user = record.flatMap(new SingleMapFunction(mapperRef));
        return user;
    }

  /**
   * orderByChild plus startAt keeps children whose rank is at least rankFrom, and limitToFirst
   * keeps the lowest pageSize of those. For example, rankFrom 11 and pageSize 10 asks for ranks 11
   * and up, at most ten entries.
   */
  private final com.google.firebase.database.Query rankedQuery(String path, int rankFrom, int pageSize) {
        // rankFrom is passed as a double; converting an int to double is
        // exact for every int value.
        com.google.firebase.database.Query query = this.database.getReference(path).orderByChild(FIELD_RANK).limitToFirst(pageSize).startAt((double)rankFrom);
        return query;
    }

  public FirebaseLeaderboardRepository(com.google.firebase.database.FirebaseDatabase firebaseDatabase, LeaderboardFirebaseMapper leaderboardFirebaseMapper) {
        this.database = firebaseDatabase;
        this.mapper = leaderboardFirebaseMapper;
    }

  public static final class Companion
  {
    private Companion() {
      super();
    }
  }
}
