package com.ellenix.biblemania.domain.prefs.base;

/**
 * Base preferences storage contract.
 */
public interface PrefsBase {
}
