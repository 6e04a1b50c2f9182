/*
 * Exposes SubscriptionStorage flags as Rx types for the WritePrefs contract: writes become
 * Completables and reads become Singles of Boolean. Every stream is lazy, touching storage only
 * when subscribed and again on each new subscription. No scheduler is set, so the storage call
 * runs on whatever thread subscribes. Exceptions thrown by storage reach the subscriber as
 * onError.
 */
package com.ellenix.biblemania.storage.subscription2;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

import com.ellenix.biblemania.domain.prefs.write.WritePrefs;
import com.ellenix.biblemania.storage.subscription.local.SubscriptionStorage;

public final class SubscriptionRepository implements WritePrefs {

    private final SubscriptionStorage storage;

    public SubscriptionRepository(SubscriptionStorage mSubscriptionStorage) {
        this.storage = mSubscriptionStorage;
    }

    @Override
    public Completable clearRated() {
        // fromCallable ignores the returned Completable.complete(); the outer Completable
        // completes once markScreenShown returns. With PreferencesSubscriptionStorage this marks
        // the bonus-offer flag, which is the flag observeDismissedState reads.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Completable call() {
                SubscriptionRepository.this.storage.markScreenShown();
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<Boolean> observeSaved() {
        Single<Boolean> single = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The primitive result is boxed, so the Single never receives a null value.
                return SubscriptionRepository.this.storage.isScreenStateShown();
            }
        });
        return single;
    }

    @Override
    public Single<Boolean> observeDismissedState() {
        Single<Boolean> single = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SubscriptionRepository.this.storage.isOfferViewed();
            }
        });
        return single;
    }

    @Override
    public Completable saveRated(final boolean rated) {
        // rated is final so the anonymous Callable can capture it. The value is written only when
        // the Completable is subscribed, not when saveRated is called.
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Completable call() {
                SubscriptionRepository.this.storage.setScreenStateShown(rated);
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Completable clearDismissed() {
        Completable completable = Completable.fromCallable(new Callable<Object>() {
            @Override
            public Completable call() {
                SubscriptionRepository.this.storage.markVideoWatched();
                return Completable.complete();
            }
        });
        return completable;
    }

    @Override
    public Single<Boolean> observeCleared() {
        Single<Boolean> single = Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SubscriptionRepository.this.storage.isVideoWatched();
            }
        });
        return single;
    }
}
