/*
 * Declares three boolean app rate flags, each with a getter and a setter, for reading and writing
 * stored state.
 */
package com.ellenix.biblemania.storage.repository.apprate.store;

public interface AppRateStorage {
    boolean isAppRateOpened();

    boolean isDayChecked();

    boolean isGamePlayed();

    void setAppRateOpened(boolean value);

    void setDayChecked(boolean value);

    void setGamePlayed(boolean value);
}
