package com.ellenix.biblemania.domain.settings;

import e.c.b_2;
import e.c.m;

/**
 * Each toggle has a setter taking the new value and an observer. The tutorial flag is
 * observe-only.
 */
public interface SettingsStore {
    b_2 setSoundEnabled(boolean enabled);
    m<Boolean> observeSoundEnabled();

    b_2 setMusicEnabled(boolean enabled);
    m<Boolean> observeMusicEnabled();

    b_2 setVibrationEnabled(boolean enabled);
    m<Boolean> observeVibrationEnabled();

    b_2 setNotificationsEnabled(boolean enabled);
    m<Boolean> observeNotificationsEnabled();

    m<Boolean> observeTutorialShown();
}
