/*
 * Declares no members, so any type can implement it without adding methods.
 */
package com.ellenix.biblemania.backend.api;

public interface ApiMarker {
}
