package com.ellenix.biblemania.apprate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ellenix.biblemania.domain.Fakes;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.apprate.AppRateManager;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.dailygift2.DailyGiftInteractorImpl;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.storage.repository.apprate.AppRateRepositoryImpl;
import com.ellenix.biblemania.storage.repository.apprate.store.AppRateStorageImpl;

import io.reactivex.Single;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * When the rate prompt may come: from the third day's gift on, once a game's dialog was put aside,
 * and never again once answered; the stored flags outlive the store that set them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRateTest {

    /** A store over the app's preferences, restored as the app hands it out. */
    private static AppRateManager store() {
        AppRateManager store = new AppRateManager(new AppRateRepositoryImpl(new AppRateStorageImpl(
                new PreferencesHelper(RuntimeEnvironment.getApplication()))), null);
        store.restoreState();
        return store;
    }

    /** Grabs the gift of the given day through the daily gift interactor over the given store. */
    private static void grabGift(int day, AppRateManager store) {
        RemoteDataStore server = Fakes.of(RemoteDataStore.class, new ArrayList<>())
                .on("fetchCommentaryFor", args -> Single.just(new DailyGift(day, Collections.emptyList()))).get();
        new DailyGiftInteractorImpl(Fakes.of(LocalUserStore.class, new ArrayList<>()).get(),
                Fakes.of(LocalDataStore.class, new ArrayList<>()).get(), server, store).grabDailyGift().blockingGet();
    }

    @Test
    public void thePromptComesFromTheThirdDaysGiftAfterAGameAndNeverOnceAnswered() {
        store().markDialogDismissed().blockingAwait();
        grabGift(2, store());
        assertFalse(store().shouldShowRateDialog());

        grabGift(3, store());
        assertTrue(store().shouldShowRateDialog());

        store().markNeverAskAgain().blockingAwait();
        assertFalse(store().shouldShowRateDialog());
    }
}
