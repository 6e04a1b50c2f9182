package com.ellenix.biblemania.domain.prefs.read;

import com.ellenix.biblemania.domain.prefs.base.PrefsBase;

import e.c.b_2;
import e.c.m;

/**
 * Exposes rated and dismissed flags; this contract offers no way to unset them.
 */
public interface ReadPrefs extends PrefsBase {

    m<Boolean> observeRated();

    m<Boolean> observeDismissed();

    b_2 markRated();

    b_2 markDismissed();
}
