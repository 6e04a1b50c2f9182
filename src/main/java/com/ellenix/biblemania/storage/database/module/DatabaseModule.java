/*
 * Builds the Room database with two chained schema migrations and gives callers its user DAO;
 * provideUserDao needs a database that provideDatabase built.
 */
package com.ellenix.biblemania.storage.database.module;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.ellenix.biblemania.storage.dao.UserDataDao;
import com.ellenix.biblemania.storage.room.db.AppDatabase;

public final class DatabaseModule {
    public final UserDataDao provideUserDao(final AppDatabase database) {
        return database.userDao();
    }

    /**
     * ROOM DATABASES
     */

    public final AppDatabase provideDatabase(final Context context) {
        // The name is the database file on disk, so changing it starts an empty database.
        final RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "AppDatabase");
        // Room chains these steps, so a version 5 database runs both of them to reach version 7.
        builder.addMigrations(createMigration5To6(), createMigration6To7());
        final AppDatabase appDatabase = builder.build();
        return appDatabase;
    }

    private final Migration createMigration5To6() {
        return new Migration(5, 6) {
            @Override
            public void migrate(final SupportSQLiteDatabase database) {
                if (!database.isReadOnly()) {
                    // The default fills existing rows, which SQLite needs before it can add a NOT
                    // NULL column.
                    database.execSQL("ALTER TABLE user ADD COLUMN email TEXT DEFAULT '' NOT NULL");
                }
            }
        };
    }

    private final Migration createMigration6To7() {
        return new Migration(6, 7) {
            @Override
            public void migrate(final SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE user_resources ADD COLUMN skips INTEGER NOT NULL DEFAULT 0");
                // Both new columns default to 0, so existing rows satisfy NOT NULL.
                database.execSQL("ALTER TABLE user_resources ADD COLUMN is_premium INTEGER NOT NULL DEFAULT 0");
            }
        };
    }
}
