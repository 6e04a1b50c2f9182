package com.ellenix.biblemania.errors.ad;

/**
 * Marker interface for ad errors.
 */
public interface AdError {
}
