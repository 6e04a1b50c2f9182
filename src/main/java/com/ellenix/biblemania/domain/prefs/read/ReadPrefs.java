/*
 * Prefs contract for two flags, rated and dismissed, each with a reactive read and a no-argument
 * Completable that marks it.
 */
package com.ellenix.biblemania.domain.prefs.read;

import com.ellenix.biblemania.domain.prefs.base.PrefsBase;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface ReadPrefs extends PrefsBase {

    Single<Boolean> observeRated();

    Single<Boolean> observeDismissed();

    Completable markRated();

    Completable markDismissed();
}
