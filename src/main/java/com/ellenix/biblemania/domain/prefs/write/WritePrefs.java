/*
 * Prefs contract in which saveRated sets the rated state from an explicit boolean and clearRated
 * resets it, while dismissed state can only be observed or cleared here.
 */
package com.ellenix.biblemania.domain.prefs.write;

import com.ellenix.biblemania.domain.prefs.base.PrefsBase;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface WritePrefs extends PrefsBase {

    Single<Boolean> observeSaved();

    Single<Boolean> observeCleared();

    Completable saveRated(boolean rate);

    Single<Boolean> observeDismissedState();

    Completable clearRated();

    Completable clearDismissed();
}
