/*
 * Adapts the synchronous AppRateStorage flags to the reactive FeatureToggleRepository interface.
 * Each observe method wraps one stored boolean in a Single. Each set method writes true to one
 * flag and returns an already completed Completable. Prompt shown maps to the app rate opened
 * flag, dialog dismissed maps to game played, and never ask again maps to day checked.
 */
package com.ellenix.biblemania.storage.repository.apprate;

import com.ellenix.biblemania.domain.toggles.FeatureToggleRepository;
import com.ellenix.biblemania.storage.repository.apprate.store.AppRateStorage;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class AppRateRepositoryImpl implements FeatureToggleRepository {
    private final AppRateStorage appRateStorage;

    @Override
    public Single<Boolean> observePromptShown() {
        // Single.just takes an already computed value, so the flag is read when this method is
        // called, not when the Single is subscribed; a later subscriber still sees the value from
        // call time.
        Single<Boolean> single = Single.just(this.appRateStorage.isAppRateOpened());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(appRateStorage.getAppRateOpened())");
        return single;
    }

    @Override
    public Completable setPromptShown() {
        // The write happens immediately, before anyone subscribes, so a failure in it is thrown
        // from this method rather than delivered through the Completable.
        this.appRateStorage.setAppRateOpened(true);
        Completable completable = Completable.complete();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.complete()");
        return completable;
    }

    @Override
    public Single<Boolean> observeDialogDismissed() {
        Single<Boolean> single = Single.just(this.appRateStorage.isGamePlayed());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(appRateStorage.getGamePlayed())");
        return single;
    }

    @Override
    public Completable setDialogDismissed() {
        this.appRateStorage.setGamePlayed(true);
        Completable completable = Completable.complete();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.complete()");
        return completable;
    }

    @Override
    public Completable setNeverAskAgain() {
        appRateStorage.setDayChecked(true);
        Completable completable = Completable.complete();
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.complete()");
        return completable;
    }

    @Override
    public Single<Boolean> observeNeverAskAgain() {
        Single<Boolean> single = Single.just(this.appRateStorage.isDayChecked());
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(appRateStorage.getDayChecked())");
        return single;
    }

    public AppRateRepositoryImpl(AppRateStorage appRateStorage) {
        Intrinsics.checkParameterIsNotNull(appRateStorage, "appRateStorage");
        this.appRateStorage = appRateStorage;
    }
}
