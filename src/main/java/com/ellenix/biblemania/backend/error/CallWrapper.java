/*
 * Marker interface with no members, implemented by ErrorConverterCallWrapper.
 */
package com.ellenix.biblemania.backend.error;

public interface CallWrapper {
}
