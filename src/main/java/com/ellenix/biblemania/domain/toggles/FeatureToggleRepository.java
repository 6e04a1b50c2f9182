package com.ellenix.biblemania.domain.toggles;

import io.reactivex.Completable;
import io.reactivex.Single;
/**
 * Sound, music and vibration toggles, each with an observe method and a set method.
 */
public interface FeatureToggleRepository {
    Single<Boolean> observeSoundEnabled();
    Completable setSoundEnabled();

    Single<Boolean> observeMusicEnabled();
    Completable setMusicEnabled();

    Completable observeVibrationEnabled();
    Single<Boolean> setVibrationEnabled();
}
