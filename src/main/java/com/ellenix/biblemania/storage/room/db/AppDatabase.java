package com.ellenix.biblemania.storage.room.db;

import androidx.room.RoomDatabase;

import com.ellenix.biblemania.storage.dao.UserDataDao;

/**
 * The app's Room database, schema version 7: the user and its game info, resources, performance and
 * lifelines (storage/entity). Room.databaseBuilder finds its implementation, AppDatabase_Impl, by name.
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final int VERSION = 7;

    public abstract UserDataDao userDao();
}
