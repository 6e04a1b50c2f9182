/*
 * Opens the database through RoomOpenHelper: a new file gets the five tables and the identity
 * hash, and after a migration onValidateSchema compares each table with the expected columns.
 * TABLES drives dropping, clearing and change tracking, so all three cover the same five tables.
 * The DAO is built once, on first use, and shared.
 */
package com.ellenix.biblemania.storage.room.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ellenix.biblemania.storage.dao.UserDaoImpl;
import com.ellenix.biblemania.storage.dao.UserDataDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Implementation of AppDatabase, kept by hand like UserDaoImpl since the entities carry no Room
 * annotations for the processor to read. Creates the version 7 schema, checks it after a migration,
 * and hands out the user DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Written into room_master_table when the tables are created; RoomOpenHelper compares it with
   * the stored value when the file is opened.
   */
  private static final String IDENTITY_HASH = "ellenix-user-schema-7";

  /**
   * Every table the app owns; room_master_table is not listed, so drop and clear leave it in
   * place.
   */
  private static final String[] TABLES = {"user", "user_game_info", "user_resources", "user_performance", "user_lifeline"};

  /**
   * volatile makes a DAO built on one thread visible to readers on other threads that do not take
   * the lock in userDao.
   */
  private volatile UserDataDao _userDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's VERSION is what RoomOpenHelper checks against the file's version to choose
    // between creating and migrating.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `nickname` TEXT, `email` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // Child tables point to their user through user_id with no foreign key constraint, so
        // nothing in SQLite stops orphan rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_game_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `daily_gift_earned` INTEGER NOT NULL, `day_of_week` INTEGER NOT NULL, `daily_challenge_finished` INTEGER NOT NULL, `daily_challenge_game_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_resources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `lives` INTEGER NOT NULL, `coins` INTEGER NOT NULL, `skips` INTEGER NOT NULL DEFAULT 0, `is_premium` INTEGER NOT NULL DEFAULT 0)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_performance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `total_rank` INTEGER NOT NULL, `total_score` INTEGER NOT NULL)");
        // Lifelines belong to a user_resources row, linked by its id, not directly to a user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_lifeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_resources_id` INTEGER NOT NULL, `ll_type` TEXT, `ll_count` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any hash already stored when the tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        for (String _table : TABLES) {
          _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were added to the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and change tracking started before the user callbacks run, so they see
        // a database that is ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      /**
       * Checks, after a migration, that each table has the columns the DAO reads and writes.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each row holds a table name followed by groups of four: column name, type, not-null
        // flag, and primary-key position, with 0 meaning not part of the key.
        final Object[][] _expected = {
            {"user", "id", "TEXT", true, 1, "nickname", "TEXT", false, 0, "email", "TEXT", true, 0},
            {"user_game_info", "id", "INTEGER", true, 1, "user_id", "TEXT", false, 0, "daily_gift_earned", "INTEGER", true, 0,
                "day_of_week", "INTEGER", true, 0, "daily_challenge_finished", "INTEGER", true, 0, "daily_challenge_game_id", "TEXT", false, 0},
            {"user_resources", "id", "INTEGER", true, 1, "user_id", "TEXT", false, 0, "lives", "INTEGER", true, 0,
                "coins", "INTEGER", true, 0, "skips", "INTEGER", true, 0, "is_premium", "INTEGER", true, 0},
            {"user_performance", "id", "INTEGER", true, 1, "user_id", "TEXT", false, 0, "total_rank", "INTEGER", true, 0,
                "total_score", "INTEGER", true, 0},
            {"user_lifeline", "id", "INTEGER", true, 1, "user_resources_id", "INTEGER", true, 0, "ll_type", "TEXT", false, 0,
                "ll_count", "INTEGER", true, 0},
        };
        for (Object[] _table : _expected) {
          final String _name = (String) _table[0];
          final Map<String, TableInfo.Column> _columns = new HashMap<>();
          // Steps by four from index 1: the user row has 13 entries, giving the columns id,
          // nickname and email.
          for (int _i = 1; _i < _table.length; _i += 4) {
            _columns.put((String) _table[_i], new TableInfo.Column((String) _table[_i], (String) _table[_i + 1], (Boolean) _table[_i + 2], (Integer) _table[_i + 3]));
          }
          // Expects no foreign keys or indices on any table.
          final TableInfo _info = new TableInfo(_name, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, _name);
          if (!_info.equals(_existing)) {
            // Fails on the first table that does not match, giving the expected and found layouts.
            return new RoomOpenHelper.ValidationResult(false, _name + "(" + _name + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        // Reached only when all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views: change tracking watches just the five tables.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and VACUUM must not block the UI thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deletions into the main file before it is compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped when the caller holds an outer
      // one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserDataDao userDao() {
    // Lock-free fast path once the DAO exists; the null check is repeated under the lock so two
    // threads cannot each build one.
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new UserDaoImpl(this);
        }
        return _userDataDao;
      }
    }
  }
}
