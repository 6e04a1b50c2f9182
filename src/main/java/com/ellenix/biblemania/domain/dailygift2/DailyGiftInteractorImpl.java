/*
 * Serves daily gift requests from the remote data store. The local data store and the current user
 * id are used only to work out the day of week. A daily grab asks the remote store with the "NONE"
 * argument, and for gifts on day 3 or later it first completes markPromptShown on the app rate
 * store. The day of week comes from locally cached game info, with a fallback to the remote daily
 * gift.
 */
package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.dailygift.DailyGift;

import io.reactivex.Single;

public final class DailyGiftInteractorImpl implements DailyGiftInteractor {
    private final LocalUserStore authLocalStore;
    private final LocalDataStore userLocalStore;
    private final RemoteDataStore userRemoteStore;
    private final AppRateStore appRateInteractor;

    public DailyGiftInteractorImpl(LocalUserStore authLocalStore, LocalDataStore userLocalStore, RemoteDataStore userRemoteStore, AppRateStore appRateInteractor) {
        this.authLocalStore = authLocalStore;
        this.userLocalStore = userLocalStore;
        this.userRemoteStore = userRemoteStore;
        this.appRateInteractor = appRateInteractor;
    }

    @Override
    public Single<DailyGift> grabDailyGift() {
        // The day check in setDayChecked applies only to this grab path; grabVideoGift returns the
        // remote gift unchanged.
        return userRemoteStore.fetchCommentaryFor("NONE")
                .flatMap(this::setDayChecked);
    }

    @Override
    public Single<DailyGift> grabVideoGift() {
        return userRemoteStore.fetchCommentaryFor("VIDEO");
    }

    @Override
    public Single<Integer> getDayOfWeek() {
        // toSingle turns an empty local result into an error. This means a missing cache entry and
        // a failing local load both reach onErrorResumeNext and are answered with the remote
        // gift's day number.
        return userLocalStore.loadBookmarks(authLocalStore.getUserIdOrEmpty()).map(DayCountMapper.INSTANCE).toSingle()
                .onErrorResumeNext(t -> getDailyGift().map(GiftDayMapper.INSTANCE));
    }

    @Override
    public Single<DailyGift> getDailyGift() {
        return userRemoteStore.fetchCommentaries();
    }

    private Single<DailyGift> setDayChecked(DailyGift gift) {
        // from the third day on, the app rate interactor is notified before the gift is emitted
        if (gift.getDayOfWeek() >= 3) {
            // andThen emits the gift only after markPromptShown completes, and an error there
            // fails the whole Single so no gift is emitted. For example, a gift with day 2 skips
            // this branch, while day 3 or day 7 takes it.
            return appRateInteractor
                    .markPromptShown()
                    .andThen(Single.just(gift));
        } else {
            // Days below 3 are emitted immediately, with no call to the app rate store.
            return Single.just(gift);
        }
    }

    /**
     * Companion has no members and only a private constructor, so it cannot be created from
     * outside the class.
     */
    public static final class Companion {
        private Companion() {

        }
    }
}
