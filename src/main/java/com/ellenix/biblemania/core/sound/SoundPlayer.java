package com.ellenix.biblemania.core.sound;

import e.c.m;

public interface SoundPlayer {

    void onStart();

    void onStop();

    /**
     * Takes a raw sound resource id, the key SoundEffects stores.
     */
    void playSound(int i);

    m<Boolean> observeSoundEnabled();
}
