/*
 * Contract for lifecycle-gated sound playback and for toggling the sound setting.
 */
package com.ellenix.biblemania.core.sound;

import io.reactivex.Single;
public interface SoundPlayer {

    void onStart();

    void onStop();

    void playSound(int i);

    Single<Boolean> observeSoundEnabled();
}
