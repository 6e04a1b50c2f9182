package com.ellenix.biblemania.domain.prefs.write;

import com.ellenix.biblemania.domain.prefs.base.PrefsBase;

import e.c.b_2;
import e.c.m;

public interface WritePrefs extends PrefsBase {

    m<Boolean> observeSaved();

    m<Boolean> observeCleared();

    /**
     * Takes an explicit value, while clearRated and clearDismissed take none.
     */
    b_2 saveRated(boolean rate);

    m<Boolean> observeDismissedState();

    b_2 clearRated();

    b_2 clearDismissed();
}
