package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.dailygift.DailyGift;

import io.reactivex.Single;

/**
 * Interactor hiding daily gift data stores.
 */
public interface DailyGiftInteractor {

    /**
     * Grabs the daily gift
     *
     * @return Single stream with the daily gift
     */
    Single<DailyGift> grabDailyGift();
    /**
     * Reads the current gift without any prompt bookkeeping.
     */
    Single<DailyGift> getDailyGift();

    /**
     * Claims via the video path; no day check follows.
     */
    Single<DailyGift> grabVideoGift();

    /**
     * Given current local state defines the day of the week
     *
     * @return Single stream with the day of week number
     */
    Single<Integer> getDayOfWeek();
}
