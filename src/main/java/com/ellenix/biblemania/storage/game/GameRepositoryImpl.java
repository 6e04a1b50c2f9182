/*
 * Exposes stored game flags as RxJava sources behind the SettingsStore interface. Each observe
 * method wraps a GameStorage getter in Single.fromCallable, and each setter wraps a GameStorage
 * setter in Completable.fromCallable, so storage is touched only when a subscriber subscribes, and
 * again on every later subscription. Settings names map onto storage flags with different names;
 * for example, observeSoundEnabled reads getQuestionUsed and setSoundEnabled writes
 * setQuestionUsed, so a getter and its setter must be changed together.
 */
package com.ellenix.biblemania.storage.game;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.Unit;

import com.ellenix.biblemania.domain.settings.SettingsStore;
import com.ellenix.biblemania.storage.game.preferences.GameStorage;

public final class GameRepositoryImpl
	implements SettingsStore {

	private final GameStorage gameStorage;

	public GameRepositoryImpl( GameStorage gameStorage ) {
		this.gameStorage = gameStorage;
	}

	@Override
	public Single<Boolean> observeBonusQuestionEnabled() {
		// The read is deferred, so each subscription fetches a fresh value instead of one captured
		// when this method is called.
		return Single.fromCallable( () -> gameStorage.getQuestionEnabled() );
	}

	@Override
	public Single<Boolean> observeSoundEnabled() {
		return Single.fromCallable( () -> gameStorage.getQuestionUsed() );
	}

	@Override
	public Single<Boolean> observeMusicEnabled() {
		return Single.fromCallable( () -> gameStorage.getChallengePlayed() );
	}

	@Override
	public Single<Boolean> observeVibrationEnabled() {
		return Single.fromCallable( () -> gameStorage.getQQShareShown() );
	}

	@Override
	public Single<Boolean> observeNotificationsEnabled() {
		return Single.fromCallable( () -> gameStorage.getDCShareShown() );
	}

	// The setters return Unit so that the void storage call fits a Callable.
	@Override
	public Completable setSoundEnabled( boolean enabled ) {
		// If the storage call throws, the Completable signals that error instead of completing.
		return Completable.fromCallable( () -> {
			gameStorage.setQuestionUsed( enabled );
			return Unit.INSTANCE;
		} );
	}

	@Override
	public Completable setBonusQuestionEnabled( boolean enabled ) {
		return Completable.fromCallable( () -> {
			gameStorage.setQuestionEnabled( enabled );
			return Unit.INSTANCE;
		} );
	}

	@Override
	public Completable setMusicEnabled( boolean enabled ) {
		return Completable.fromCallable( () -> {
			gameStorage.setChallengePlayed( enabled );
			return Unit.INSTANCE;
		} );
	}

	@Override
	public Completable setNotificationsEnabled( boolean enabled ) {
		return Completable.fromCallable( () -> {
			gameStorage.setDCShareShown( enabled );
			return Unit.INSTANCE;
		} );
	}

}
