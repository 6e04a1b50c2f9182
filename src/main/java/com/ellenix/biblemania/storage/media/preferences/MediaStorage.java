/*
 * Abstracts a single stored boolean, which is read and written as the sounds state.
 */
package com.ellenix.biblemania.storage.media.preferences;

public interface MediaStorage {
	boolean getSoundsState();
	void setSoundsState( boolean spoken );
}
