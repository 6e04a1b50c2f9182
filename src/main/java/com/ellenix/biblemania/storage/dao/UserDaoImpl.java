/*
 * Stores one user and that user's game info, resources, performance and lifeline records in SQLite
 * through Room, and reads them back by user id. The constructor builds an insert adapter for each
 * of the five entities, an update adapter for each of the four child entities and a shared
 * statement that empties the user table, all bound to the one RoomDatabase in __db. Inserts and
 * updates run at once, each in its own transaction; lookups and the bulk delete are returned as
 * RxJava Maybe or Completable, so their SQL runs only when subscribed. Lifeline rows point at a
 * resources row id rather than a user id, so a user's resources row must exist before lifelines
 * can be found for that user; LifelineTypeConverter maps LifelineType to the string kept in
 * ll_type and back.
 */
package com.ellenix.biblemania.storage.dao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.storage.converter.LifelineTypeConverter;
import com.ellenix.biblemania.storage.entity.UserDb;
import com.ellenix.biblemania.storage.entity.UserGameInfoDb;
import com.ellenix.biblemania.storage.entity.UserLifelineDb;
import com.ellenix.biblemania.storage.entity.UserPerformanceDb;
import com.ellenix.biblemania.storage.entity.UserResourcesDb;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Supplies the SQL behind the UserDataDao methods; apart from the database, the adapters and the
 * converter, it keeps no state between calls.
 */
public final class UserDaoImpl extends UserDataDao {
  /**
   * Every adapter, shared statement and query below runs against this database, and each write
   * opens and closes its transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Users are only ever inserted, with OR REPLACE, so saving a UserDb whose id already exists
   * overwrites that row; there is no separate update adapter for users.
   */
  private final EntityInsertionAdapter<UserDb> __insertionAdapterOfUserDb;

  /**
   * The child-table insert adapters all send rowId through nullif(?, 0), so a rowId of 0 means "no
   * id yet" and the id comes from the database, while a non-zero rowId is written as given.
   */
  private final EntityInsertionAdapter<UserGameInfoDb> __insertionAdapterOfUserGameInfoDb;

  private final EntityInsertionAdapter<UserResourcesDb> __insertionAdapterOfUserResourcesDb;

  private final EntityInsertionAdapter<UserPerformanceDb> __insertionAdapterOfUserPerformanceDb;

  private final EntityInsertionAdapter<UserLifelineDb> __insertionAdapterOfUserLifelineDb;

  /**
   * Each update adapter binds rowId twice, as the new id and as the WHERE key, so only the row
   * whose id equals rowId is changed and its id stays the same.
   */
  private final EntityDeletionOrUpdateAdapter<UserGameInfoDb> __updateAdapterOfUserGameInfoDb;

  private final EntityDeletionOrUpdateAdapter<UserResourcesDb> __updateAdapterOfUserResourcesDb;

  private final EntityDeletionOrUpdateAdapter<UserPerformanceDb> __updateAdapterOfUserPerformanceDb;

  private final EntityDeletionOrUpdateAdapter<UserLifelineDb> __updateAdapterOfUserLifelineDb;

  /**
   * Compiled once and reused by every deleteAll call, which acquires it and then releases it for
   * the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUser;

  /**
   * One converter serves lifeline binding on write and lifeline decoding on read, so ll_type
   * strings written here match what the lookups compare against.
   */
  private final LifelineTypeConverter lifelineConverter = new LifelineTypeConverter();

  public UserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserDb = new EntityInsertionAdapter<UserDb>(__db) {
      public String createQuery() {
        // With OR REPLACE, a conflicting row is deleted and the new values are inserted instead of
        // the insert failing; for example, inserting user "u1" twice leaves one row holding the
        // second nickname and email.
        return "INSERT OR REPLACE INTO `user`(`id`,`nickname`,`email`) VALUES (?,?,?)";
      }

      public void bind(SupportSQLiteStatement stmt, UserDb value) {
        // Each nullable string is tested first so a missing value is stored as SQL NULL rather
        // than passed to bindString; parameter positions 1 to 3 follow the column order in the
        // query.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfUserGameInfoDb = new EntityInsertionAdapter<UserGameInfoDb>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowId of 0 into NULL so the database supplies the id; a rowId of 7
        // stays 7 and, with OR REPLACE, takes the place of an existing row 7.
        return "INSERT OR REPLACE INTO `user_game_info`(`id`,`user_id`,`daily_gift_earned`,`day_of_week`,`daily_challenge_finished`,`daily_challenge_game_id`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGameInfoDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        // Booleans are stored as integers 1 and 0; findGameInfo reads any non-zero value back as
        // true.
        _tmp = value.getDailyGiftEarned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // dayOfWeek is stored exactly as the entity holds it, with no range check here.
        stmt.bindLong(4, value.getDayOfWeek());
        final int _tmp_1;
        _tmp_1 = value.getDailyChallengeFinished() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDailyChallengeGameId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDailyChallengeGameId());
        }
      }
    };
    this.__insertionAdapterOfUserResourcesDb = new EntityInsertionAdapter<UserResourcesDb>(__db) {
      @Override
      public String createQuery() {
        // Same rowId scheme as game info: 0 lets the database pick the id, any other value writes
        // or replaces that row.
        return "INSERT OR REPLACE INTO `user_resources`(`id`,`user_id`,`lives`,`coins`,`skips`,`is_premium`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResourcesDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getLives());
        stmt.bindLong(4, value.getCoins());
        stmt.bindLong(5, value.getSkips());
        final int _tmp;
        // is_premium is kept as 1 or 0 and decoded in findResources by testing for non-zero.
        _tmp = value.isPremium() ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfUserPerformanceDb = new EntityInsertionAdapter<UserPerformanceDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_performance`(`id`,`user_id`,`total_rank`,`total_score`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPerformanceDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getTotalRank());
        stmt.bindLong(4, value.getTotalScore());
      }
    };
    this.__insertionAdapterOfUserLifelineDb = new EntityInsertionAdapter<UserLifelineDb>(__db) {
      @Override
      public String createQuery() {
        // A lifeline belongs to a resources row through user_resources_id, not to a user id, which
        // is why the lifeline lookups join through user_resources.
        return "INSERT OR REPLACE INTO `user_lifeline`(`id`,`user_resources_id`,`ll_type`,`ll_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLifelineDb value) {
        stmt.bindLong(1, value.getRowId());
        // The resources id is a primitive long, so it is bound without a null test; a value of 0
        // is stored as 0, not as NULL.
        stmt.bindLong(2, value.getUserResourcesId());
        final String _tmp;
        // The type goes through the converter before binding; if the converter yields null,
        // ll_type is stored as NULL and the type-based lookup cannot match it.
        _tmp = lifelineConverter.toDbValue(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getCount());
      }
    };
    this.__updateAdapterOfUserGameInfoDb = new EntityDeletionOrUpdateAdapter<UserGameInfoDb>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE makes a constraint clash with some other row remove that row rather
        // than abort the update; setting id to the same value used in WHERE keeps the key
        // unchanged.
        return "UPDATE OR REPLACE `user_game_info` SET `id` = ?,`user_id` = ?,`daily_gift_earned` = ?,`day_of_week` = ?,`daily_challenge_finished` = ?,`daily_challenge_game_id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserGameInfoDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        final int _tmp;
        _tmp = value.getDailyGiftEarned() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.getDayOfWeek());
        final int _tmp_1;
        _tmp_1 = value.getDailyChallengeFinished() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getDailyChallengeGameId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDailyChallengeGameId());
        }
        // Parameter 7 is the WHERE key; it repeats parameter 1, so an entity whose rowId matches
        // no row updates nothing.
        stmt.bindLong(7, value.getRowId());
      }
    };
    this.__updateAdapterOfUserResourcesDb = new EntityDeletionOrUpdateAdapter<UserResourcesDb>(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the game-info update: every column is rewritten from the entity, so
        // fields not meant to change must still hold their current values.
        return "UPDATE OR REPLACE `user_resources` SET `id` = ?,`user_id` = ?,`lives` = ?,`coins` = ?,`skips` = ?,`is_premium` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserResourcesDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getLives());
        stmt.bindLong(4, value.getCoins());
        stmt.bindLong(5, value.getSkips());
        final int _tmp;
        _tmp = value.isPremium() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // WHERE key, taken from the same rowId as the id bound in position 1.
        stmt.bindLong(7, value.getRowId());
      }
    };
    this.__updateAdapterOfUserPerformanceDb = new EntityDeletionOrUpdateAdapter<UserPerformanceDb>(__db) {
      @Override
      public String createQuery() {
        // Rewrites both totals from the entity; nothing here adds to the stored values, so the
        // caller passes the final numbers.
        return "UPDATE OR REPLACE `user_performance` SET `id` = ?,`user_id` = ?,`total_rank` = ?,`total_score` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPerformanceDb value) {
        stmt.bindLong(1, value.getRowId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getTotalRank());
        stmt.bindLong(4, value.getTotalScore());
        // WHERE key, equal to the id written in position 1.
        stmt.bindLong(5, value.getRowId());
      }
    };
    this.__updateAdapterOfUserLifelineDb = new EntityDeletionOrUpdateAdapter<UserLifelineDb>(__db) {
      @Override
      public String createQuery() {
        // Rewrites the resources link, type and count of one lifeline row chosen by its id.
        return "UPDATE OR REPLACE `user_lifeline` SET `id` = ?,`user_resources_id` = ?,`ll_type` = ?,`ll_count` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLifelineDb value) {
        stmt.bindLong(1, value.getRowId());
        stmt.bindLong(2, value.getUserResourcesId());
        final String _tmp;
        // Converted the same way as on insert, so an update keeps ll_type comparable with the
        // lookups.
        _tmp = lifelineConverter.toDbValue(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        stmt.bindLong(4, value.getCount());
        // WHERE key, equal to the id written in position 1.
        stmt.bindLong(5, value.getRowId());
      }
    };
    this.__preparedStmtOfDeleteUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so each run removes every row of the user table; this statement touches
        // no other table.
        return "DELETE FROM user";
      }
    };
  }

  @Override
  public Maybe<List<UserLifelineDb>> findLifelines(final String userId) {
    // The subquery turns the user id into that user's resources row id; if the user has no
    // resources row it yields NULL, the comparison matches nothing and the list comes back empty.
    final String _sql = "SELECT * FROM user_lifeline WHERE user_resources_id=(SELECT id FROM user_resources WHERE user_id=?)";
    // The statement is taken from Room's pool and bound now, at call time, so every subscription
    // to the returned Maybe reruns the query with this same user id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }

    // The callable always returns a list, possibly empty, so this Maybe emits a value instead of
    // completing empty.
    return Maybe.fromCallable(new Callable<List<UserLifelineDb>>() {
      @Override
      public List<UserLifelineDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_resources_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ll_type");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ll_count");
          // Sized from the cursor's row count so the list does not grow while rows are added.
          final List<UserLifelineDb> _result = new ArrayList<UserLifelineDb>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpUserResourcesId;
            _tmpUserResourcesId = _cursor.getLong(_cursorIndexOfUserResourcesId);
            final LifelineType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = lifelineConverter.fromDbValue(_tmp);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            final UserLifelineDb _item;
            // The entity constructor takes no row id, so the id is set afterwards; the later
            // updates depend on it to find the row.
            _item = new UserLifelineDb(_tmpUserResourcesId,_tmpType,_tmpCount);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _item.setRowId(_tmpRowId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when reading a column or converting a
          // type throws.
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is garbage collected, which keeps
      // it bound for as many subscriptions as occur before then.
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserPerformanceDb> findPerformance(final String userId) {
    // Expects at most one performance row per user; if there are several, only the first one
    // returned by the cursor is used.
    final String _sql = "SELECT * FROM user_performance WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }

    return Maybe.fromCallable(new Callable<UserPerformanceDb>() {
      @Override
      public UserPerformanceDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfTotalRank = CursorUtil.getColumnIndexOrThrow(_cursor, "total_rank");
          final int _cursorIndexOfTotalScore = CursorUtil.getColumnIndexOrThrow(_cursor, "total_score");
          final UserPerformanceDb _result;
          // A null result makes the Maybe complete without a value, which is how callers see "no
          // performance row yet".
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpTotalRank;
            _tmpTotalRank = _cursor.getInt(_cursorIndexOfTotalRank);
            final int _tmpTotalScore;
            _tmpTotalScore = _cursor.getInt(_cursorIndexOfTotalScore);
            // Built from user id and totals, then given its row id, so a later updatePerformance
            // on this object targets the same row.
            _result = new UserPerformanceDb(_tmpUserId,_tmpTotalRank,_tmpTotalScore);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _result.setRowId(_tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserResourcesDb> findResources(final String userId) {
    // Reads the resources row whose id is also the key that lifeline rows point at.
    final String _sql = "SELECT * FROM user_resources WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }

    return Maybe.fromCallable(new Callable<UserResourcesDb>() {
      @Override
      public UserResourcesDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfLives = CursorUtil.getColumnIndexOrThrow(_cursor, "lives");
          final int _cursorIndexOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "coins");
          final int _cursorIndexOfSkips = CursorUtil.getColumnIndexOrThrow(_cursor, "skips");
          final int _cursorIndexOfPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "is_premium");
          final UserResourcesDb _result;
          // Only the first row is read; no row gives null, so the Maybe completes empty.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final int _tmpLives;
            _tmpLives = _cursor.getInt(_cursorIndexOfLives);
            final int _tmpCoins;
            _tmpCoins = _cursor.getInt(_cursorIndexOfCoins);
            final int _tmpSkips;
            _tmpSkips = _cursor.getInt(_cursorIndexOfSkips);
            final boolean _tmpIsPremium;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPremium);
            // Any non-zero integer reads as premium; for example 1 gives true and 0 gives false.
            _tmpIsPremium = _tmp != 0;
            _result = new UserResourcesDb(_tmpUserId,_tmpLives,_tmpCoins,_tmpSkips,_tmpIsPremium);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // The row id is needed both for updateResources and as the user_resources_id value of
            // new lifelines.
            _result.setRowId(_tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<UserDb> findUser(final String id) {
    // The user row is keyed by its string id, so there is no numeric row id to restore here.
    final String _sql = "SELECT * FROM user WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }

    return Maybe.fromCallable(new Callable<UserDb>() {
      @Override
      public UserDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final UserDb _result;
          // An unknown id leaves the cursor empty, giving null and an empty Maybe.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpNickName;
            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result = new UserDb(_tmpId,_tmpNickName,_tmpEmail);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertUser(final UserDb user) {
    // Room's guard against starting this blocking transaction while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so a thrown error
    // ends the transaction unmarked and the insert is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDb.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertGameInfo(final UserGameInfoDb gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the row written; when rowId was 0 this is the id the database chose,
      // which callers can store with setRowId so later updates find the row.
      long _result = __insertionAdapterOfUserGameInfoDb.insertAndReturnId(gameInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertResources(final UserResourcesDb resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned id is the value lifeline rows must carry as their resources id, so resources
      // are inserted before their lifelines.
      long _result = __insertionAdapterOfUserResourcesDb.insertAndReturnId(resources);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertPerformance(final UserPerformanceDb performance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as the other inserts; the id returned is the row's id in
      // user_performance.
      long _result = __insertionAdapterOfUserPerformanceDb.insertAndReturnId(performance);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertLifeline(final UserLifelineDb lifeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The lifeline's resources id is written as given and is not checked here against
      // user_resources.
      long _result = __insertionAdapterOfUserLifelineDb.insertAndReturnId(lifeline);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGameInfo(final UserGameInfoDb gameInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it changed, but that count is dropped, so updating a row that
      // does not exist passes silently.
      __updateAdapterOfUserGameInfoDb.handle(gameInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateResources(final UserResourcesDb resources) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes every resources column from the entity in one statement, so lives, coins, skips and
      // premium change together or not at all.
      __updateAdapterOfUserResourcesDb.handle(resources);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePerformance(final UserPerformanceDb performance) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same silent-on-miss behaviour as the other updates when rowId matches no row.
      __updateAdapterOfUserPerformanceDb.handle(performance);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLifeline(final UserLifelineDb lifeline) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates a single lifeline row; a new lifeline type for a user needs insertLifeline
      // instead.
      __updateAdapterOfUserLifelineDb.handle(lifeline);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<UserGameInfoDb> findGameInfo(final String userId) {
    // One game-info row per user is expected; with several, only the first is returned.
    final String _sql = "SELECT * FROM user_game_info WHERE user_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }

    return Maybe.fromCallable(new Callable<UserGameInfoDb>() {
      @Override
      public UserGameInfoDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfDailyGiftEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_gift_earned");
          final int _cursorIndexOfDayOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "day_of_week");
          final int _cursorIndexOfDailyChallengeFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_challenge_finished");
          final int _cursorIndexOfDailyChallengeGameId = CursorUtil.getColumnIndexOrThrow(_cursor, "daily_challenge_game_id");
          final UserGameInfoDb _result;
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final boolean _tmpDailyGiftEarned;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDailyGiftEarned);
            // Integer flags decode as non-zero means true, matching the 1 or 0 written by the
            // adapters.
            _tmpDailyGiftEarned = _tmp != 0;
            final int _tmpDayOfWeek;
            _tmpDayOfWeek = _cursor.getInt(_cursorIndexOfDayOfWeek);
            final boolean _tmpDailyChallengeFinished;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDailyChallengeFinished);
            _tmpDailyChallengeFinished = _tmp_1 != 0;
            final String _tmpDailyChallengeGameId;
            _tmpDailyChallengeGameId = _cursor.getString(_cursorIndexOfDailyChallengeGameId);
            _result = new UserGameInfoDb(_tmpUserId,_tmpDailyGiftEarned,_tmpDayOfWeek,_tmpDailyChallengeFinished,_tmpDailyChallengeGameId);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // Restores the row id so updateGameInfo on this object rewrites the row it came from.
            _result.setRowId(_tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed; each subscription deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUser.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUser.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<UserLifelineDb> findLifeline(final String userId, final LifelineType type) {
    // Both filters must hold: the user's resources row through the subquery, and an ll_type equal
    // to the converted type.
    final String _sql = "SELECT * FROM user_lifeline WHERE user_resources_id=(SELECT id FROM user_resources WHERE user_id=?) AND ll_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The second placeholder carries the lifeline type, converted with the same converter used
    // when lifelines are written so the strings compare equal.
    _argIndex = 2;
    final String _tmp;
    _tmp = lifelineConverter.toDbValue(type);
    // A type that converts to null binds NULL, and ll_type=NULL is never true, so the Maybe
    // completes empty.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }

    return Maybe.fromCallable(new Callable<UserLifelineDb>() {
      @Override
      public UserLifelineDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserResourcesId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_resources_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "ll_type");
          final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "ll_count");
          final UserLifelineDb _result;
          // Only the first matching row is read, so if a user has two rows of the same type one of
          // them is ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpUserResourcesId;
            _tmpUserResourcesId = _cursor.getLong(_cursorIndexOfUserResourcesId);
            final LifelineType _tmpType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfType);
            _tmpType = lifelineConverter.fromDbValue(_tmp_1);
            final int _tmpCount;
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _result = new UserLifelineDb(_tmpUserResourcesId,_tmpType,_tmpCount);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // The row id is set so updateLifeline can change this row's count.
            _result.setRowId(_tmpRowId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      protected void finalize() {
        _statement.release();
      }
    });
  }
}
