/*
 * Backs MediaStorage with PreferencesHelper, forwarding setSoundsState to setSoundsOn and
 * getSoundsState to isSoundsOn without caching, so the helper alone holds the value.
 */
package com.ellenix.biblemania.storage.media.preferences;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesMediaStorage
	implements MediaStorage {

	private final PreferencesHelper preferencesHelper;

	public PreferencesMediaStorage( PreferencesHelper mPreferencesHelper ) {
		this.preferencesHelper = mPreferencesHelper;
	}

	@Override
	public void setSoundsState( boolean spoken ) {
		preferencesHelper.setSoundsOn( spoken );
	}

	@Override
	public boolean getSoundsState() {
		return preferencesHelper.isSoundsOn();
	}
}
