/*
 * Presents the stored sounds flag through the NotificationSettings interface as lazy RxJava
 * sources; both methods touch MediaStorage only when subscribed.
 */
package com.ellenix.biblemania.storage.media;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.ellenix.biblemania.domain.notifications.NotificationSettings;
import com.ellenix.biblemania.storage.media.preferences.MediaStorage;

public final class MediaRepositoryImpl
		implements NotificationSettings {

	private final MediaStorage mediaStorage;

	public MediaRepositoryImpl( MediaStorage mediaStorage ) {
		this.mediaStorage = mediaStorage;
	}

	@Override
	public Completable setEnabled( boolean enabled ) {
		// Completable.fromCallable ignores the callable's return value, so the
		// Completable.complete() returned here is never subscribed; completion comes from the
		// callable returning normally.
		return Completable.fromCallable( () -> {
			mediaStorage.setSoundsState( enabled );
			return Completable.complete();
		} );
	}

	@Override
	public Single<Boolean> observeEnabled() {
		return Single.fromCallable( () -> mediaStorage.getSoundsState() );
	}
}
