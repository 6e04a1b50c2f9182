package com.ellenix.biblemania.domain.dailygift2;

import com.ellenix.biblemania.domain.dailygift.DailyGift2;

import io.reactivex.functions.Function;

/**
 * Stateless mapper from a gift to its day number, used when the local day count cannot be read.
 */
final class GiftDayMapper<T, R> implements Function<DailyGift2, Integer> {
    public final static GiftDayMapper INSTANCE = new GiftDayMapper<DailyGift2, Integer>();

    public final int getDayNumber(DailyGift2 gift) {
        return gift.getDayOfWeek();
    }

    @Override
    public Integer apply(DailyGift2 gift) {
        return getDayNumber(gift);
    }
}
