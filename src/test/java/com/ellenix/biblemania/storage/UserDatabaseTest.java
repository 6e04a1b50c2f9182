/*
 * Opens AppDatabase through DatabaseModule on the Robolectric application and runs each
 * UserDataDao call on RxJava's io scheduler, blocking until it finishes. The first test writes a
 * user and two resource rows for one id, then lifelines with a repeated type, then deletes
 * everything. The second writes a version-5 file by hand under the name AppDatabase and lets
 * provideDatabase open it, so Room migrates it. Whichever database a test opened is closed after
 * it.
 */
package com.ellenix.biblemania.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.storage.dao.UserDataDao;
import com.ellenix.biblemania.storage.database.module.DatabaseModule;
import com.ellenix.biblemania.storage.entity.UserDb;
import com.ellenix.biblemania.storage.entity.UserLifelineDb;
import com.ellenix.biblemania.storage.entity.UserResourcesDb;
import com.ellenix.biblemania.storage.room.db.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The user's data in the Room database that DatabaseModule opens: upserts, lookups and the migrations. */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private AppDatabase database;

    /** Room refuses queries on the main thread, which the test runs on. */
    private static <T> T onIo(Callable<T> work) {
        // blockingGet waits for the io thread, so steps run strictly in order, and an exception
        // thrown by work is rethrown here on the test thread.
        return Single.fromCallable(work).subscribeOn(Schedulers.io()).blockingGet();
    }

    @After
    public void close() {
        // Still null when a test fails before opening the database.
        if (database != null) {
            database.close();
        }
    }

    @Test
    public void upsertUpdatesTheStoredRowAndFindReadsItBack() {
        database = new DatabaseModule().provideDatabase(context);
        UserDataDao dao = new DatabaseModule().provideUserDao(database);

        // The asserts below show the positional fields: the second argument is lives, the third
        // coins and the last premium.
        UserResourcesDb first = new UserResourcesDb("u1", 5, 100, 2, false);
        onIo(() -> { dao.insertUser(new UserDb("u1", "Ann", "ann@example.org")); dao.upsertResources("u1", first); return true; });
        UserResourcesDb second = new UserResourcesDb("u1", 3, 40, 1, true);
        onIo(() -> { dao.upsertResources("u1", second); return true; });

        // Both objects went to upsertResources for u1; the lifelines below are keyed by second's
        // row id.
        assertEquals(first.getRowId(), second.getRowId());
        UserResourcesDb stored = onIo(() -> dao.findResources("u1").blockingGet());
        assertEquals(3, stored.getLives());
        assertEquals(40, stored.getCoins());
        assertTrue(stored.isPremium());
        assertEquals("ann@example.org", onIo(() -> dao.findUser("u1").blockingGet()).getEmail());

        // Lifelines hang off the resources row; one row per type.
        onIo(() -> {
            // HINT is written twice, first 1 then 4: the reads below find two rows and a HINT
            // count of 4, not 5, so a repeated type replaces the count.
            dao.upsertLifeline("u1", new UserLifelineDb(second.getRowId(), LifelineType.HINT, 1));
            dao.upsertLifeline("u1", new UserLifelineDb(second.getRowId(), LifelineType.HINT, 4));
            dao.upsertLifeline("u1", new UserLifelineDb(second.getRowId(), LifelineType.RESCRAMBLE, 2));
            return true;
        });
        List<UserLifelineDb> lifelines = onIo(() -> dao.findLifelines("u1").blockingGet());
        assertEquals(2, lifelines.size());
        assertEquals(4, onIo(() -> dao.findLifeline("u1", LifelineType.HINT).blockingGet()).getCount());

        // deleteAll is a Completable, awaited inside the io work; afterwards findUser completes
        // empty.
        onIo(() -> { dao.deleteAll().blockingAwait(); return true; });
        assertTrue(onIo(() -> dao.findUser("u1").isEmpty().blockingGet()));
    }

    @Test
    public void aVersionFiveDatabaseIsMigratedToSeven() {
        // Same file name that provideDatabase opens at 485, so Room finds these tables instead of
        // creating its own.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("AppDatabase"), null);
        old.execSQL("CREATE TABLE `user` (`id` TEXT NOT NULL, `nickname` TEXT, PRIMARY KEY(`id`))");
        // The version-5 tables lack the columns that the reads below need, such as the user's
        // email and the resources' skips.
        old.execSQL("CREATE TABLE `user_game_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `daily_gift_earned` INTEGER NOT NULL, `day_of_week` INTEGER NOT NULL, `daily_challenge_finished` INTEGER NOT NULL, `daily_challenge_game_id` TEXT)");
        old.execSQL("CREATE TABLE `user_resources` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `lives` INTEGER NOT NULL, `coins` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `user_performance` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `total_rank` INTEGER NOT NULL, `total_score` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `user_lifeline` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_resources_id` INTEGER NOT NULL, `ll_type` TEXT, `ll_count` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO `user` VALUES ('u1', 'Ann')");
        old.execSQL("INSERT INTO `user_resources` (`user_id`, `lives`, `coins`) VALUES ('u1', 5, 70)");
        // Writes SQLite's user_version, which Room compares with its own version to choose the
        // migrations to run.
        old.setVersion(5);
        old.close();

        database = new DatabaseModule().provideDatabase(context);
        UserDataDao dao = database.userDao();

        // The user row from before the migration reads back with an empty email.
        assertEquals("", onIo(() -> dao.findUser("u1").blockingGet()).getEmail());
        UserResourcesDb resources = onIo(() -> dao.findResources("u1").blockingGet());
        // Coins written as 70 before the migration survive it; skips, a column the old table
        // lacked, read as 0.
        assertEquals(70, resources.getCoins());
        assertEquals(0, resources.getSkips());
    }
}
