/*
 * Maps a DailyGift to its day-of-week number. getDayOfWeek uses the shared INSTANCE only on its
 * fallback path, after the local lookup is empty or fails.
 */
package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.dailygift.DailyGift;

import io.reactivex.functions.Function;

final class GiftDayMapper<T, R> implements Function<DailyGift, Integer> {
    public final static GiftDayMapper INSTANCE = new GiftDayMapper<DailyGift, Integer>();

    public final int getDayNumber(DailyGift gift) {
        return gift.getDayOfWeek();
    }

    @Override
    public Integer apply(DailyGift gift) {
        // apply boxes the int from getDayNumber into an Integer for the RxJava Function contract.
        return getDayNumber(gift);
    }
}
