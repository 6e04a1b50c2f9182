package com.ellenix.biblemania.domain.toggles;

import e.c.b_2;
import e.c.m;

/**
 * Sound, music and vibration toggles, each with an observe method and a set method.
 */
public interface FeatureToggleRepository {
    m<Boolean> observeSoundEnabled();
    b_2 setSoundEnabled();

    m<Boolean> observeMusicEnabled();
    b_2 setMusicEnabled();

    b_2 observeVibrationEnabled();
    m<Boolean> setVibrationEnabled();
}
