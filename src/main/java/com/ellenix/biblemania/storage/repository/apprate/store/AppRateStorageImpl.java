/*
 * Stores the three app rate flags in PreferencesHelper. Each setter and getter forwards directly
 * to the matching preference method and adds no caching or defaults of its own. Day checked maps
 * to the app rate day checked preference, and game played maps to the app rate game played
 * preference.
 */
package com.ellenix.biblemania.storage.repository.apprate.store;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class implements the {@link AppRateStorage} that allows to interact with {@link PreferencesHelper}
 *
 */
public final class AppRateStorageImpl implements AppRateStorage {
    private final PreferencesHelper preferencesHelper;

    @Override
    public void setDayChecked(boolean value) {
        this.preferencesHelper.setAppRateDayChecked(value);
    }

    @Override
    public void setGamePlayed(boolean value) {
        this.preferencesHelper.setAppRateGamePlayed(value);
    }

    @Override
    public void setAppRateOpened(boolean value) {
        this.preferencesHelper.setAppRateOpened(value);
    }

    @Override
    public boolean isDayChecked() {
        return this.preferencesHelper.isAppRateDayChecked();
    }

    @Override
    public boolean isAppRateOpened() {
        return this.preferencesHelper.isAppRateOpened();
    }

    @Override
    public boolean isGamePlayed() {
        return this.preferencesHelper.isAppRateGamePlayed();
    }

    public AppRateStorageImpl(PreferencesHelper mPreferencesHelper) {
        // The helper is required: a null one fails here instead of on the first flag access.
        Intrinsics.checkParameterIsNotNull(mPreferencesHelper, "mPreferencesHelper");
        this.preferencesHelper = mPreferencesHelper;
    }
}
