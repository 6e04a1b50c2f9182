package com.ellenix.biblemania.domain.settings;

import io.reactivex.Completable;
import io.reactivex.Single;
/**
 * Each toggle has a setter taking the new value and an observer; the bonus question's observer
 * comes last. observeVibrationEnabled has no setter.
 */
public interface SettingsStore {
    Completable setSoundEnabled(boolean enabled);
    Single<Boolean> observeSoundEnabled();

    Completable setMusicEnabled(boolean enabled);
    Single<Boolean> observeMusicEnabled();

    Completable setBonusQuestionEnabled(boolean enabled);
    Single<Boolean> observeVibrationEnabled();

    Completable setNotificationsEnabled(boolean enabled);
    Single<Boolean> observeNotificationsEnabled();

    Single<Boolean> observeBonusQuestionEnabled();
}
