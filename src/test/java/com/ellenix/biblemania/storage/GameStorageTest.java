package com.ellenix.biblemania.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.ellenix.biblemania.storage.game.preferences.GameStorage;
import com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorageFactory;
import com.ellenix.biblemania.storage.preferences.PreferencesHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The daily challenge share prompt is shown once: its flag outlives the storage that set it. */
@RunWith(RobolectricTestRunner.class)
public class GameStorageTest {

    private GameStorage newStorage() {
        Context context = RuntimeEnvironment.getApplication();
        return PreferencesGameStorageFactory.create(PreferencesHelperFactory.create(() -> context)).get();
    }

    @Test
    public void shareShownFlagIsKeptInTheAppPreferences() {
        GameStorage first = newStorage();
        assertFalse(first.getDCShareShown());

        first.setDCShareShown(true);

        GameStorage second = newStorage();
        assertTrue(second.getDCShareShown());
        assertFalse(second.getQQShareShown());
    }
}
