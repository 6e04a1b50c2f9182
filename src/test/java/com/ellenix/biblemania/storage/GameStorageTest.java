package com.ellenix.biblemania.storage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;


import com.ellenix.biblemania.domain.tutorial.TutorialInteractorImpl;
import com.ellenix.biblemania.storage.game.preferences.GameStorage;
import com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorageFactory;
import com.ellenix.biblemania.storage.preferences.PreferencesHelperFactory;
import com.ellenix.biblemania.storage.tutorial.TutorialRepository;
import com.ellenix.biblemania.storage.tutorial.local.PreferencesTutorialStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Flags kept in the app preferences: the daily challenge share prompt is shown once, and a tutorial
 * step marked seen is read back as seen.
 */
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

    /** Step four (lifelines) follows step nine and ends once step three is marked seen. */
    @Test
    public void aTutorialStepMarkedSeenIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        TutorialInteractorImpl tutorial = new TutorialInteractorImpl(new TutorialRepository(
                new PreferencesTutorialStorage(PreferencesHelperFactory.create(() -> context).get())));
        tutorial.markStepNineSeen();
        assertTrue(tutorial.isStepFourRequired());

        tutorial.markStepThreeSeen();
        assertFalse(tutorial.isStepFourRequired());
    }
}
