/*
 * Implements ReadPrefs over SubscriptionStorage with lazy RxJava sources: observeRated reads
 * isSubscribed, observeDismissed reads isExpired, markRated calls reset and markDismissed calls
 * clearSubscription, and each of these runs only when subscribed.
 */
package com.ellenix.biblemania.storage.subscription;

import io.reactivex.Completable;
import io.reactivex.Single;

import com.ellenix.biblemania.domain.prefs.read.ReadPrefs;
import com.ellenix.biblemania.storage.subscription.local.SubscriptionStorage;

public final class SubscriptionRepositoryImpl
		implements ReadPrefs {

	private final SubscriptionStorage subscriptionStorage;

	public SubscriptionRepositoryImpl( SubscriptionStorage mSubscriptionStorage ) {
		this.subscriptionStorage = mSubscriptionStorage;
	}

	@Override
	public Single<Boolean> observeRated() {
		return Single.fromCallable( () -> subscriptionStorage.isSubscribed() );
	}

	@Override
	public Single<Boolean> observeDismissed() {
		return Single.fromCallable( () -> subscriptionStorage.isExpired() );
	}

	@Override
	public Completable markRated() {
		// Completable.fromCallable discards the returned Completable.complete(); if reset throws,
		// the Completable ends with that error instead.
		return Completable.fromCallable( () -> {
			subscriptionStorage.reset();
			return Completable.complete();
		} );
	}

	@Override
	public Completable markDismissed() {
		return Completable.fromCallable( () -> {
			subscriptionStorage.clearSubscription();
			return Completable.complete();
		} );
	}
}
