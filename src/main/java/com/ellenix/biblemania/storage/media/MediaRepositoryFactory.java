/*
 * Supplies MediaRepositoryImpl objects for injection. get builds a new repository on each call
 * around the MediaStorage returned by the provider, and the static create method is just an
 * alternative to calling the constructor.
 */
package com.ellenix.biblemania.storage.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.ellenix.biblemania.storage.media.preferences.MediaStorage;

public final class MediaRepositoryFactory implements Factory<MediaRepositoryImpl> {
	private final Provider<MediaStorage> mediaStorageProvider;

	public MediaRepositoryFactory(Provider<MediaStorage> mediaStorageProvider) {
		this.mediaStorageProvider = mediaStorageProvider;
	}

	@Override
	public MediaRepositoryImpl get() {
		return new MediaRepositoryImpl(this.mediaStorageProvider.get());
	}

	public static MediaRepositoryFactory create(Provider<MediaStorage> mediaStorageProvider) {
		return new MediaRepositoryFactory(mediaStorageProvider);
	}
}
