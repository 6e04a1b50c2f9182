/*
 * Last step of mapDailyGift: combines the list of already mapped rewards with the backend gift's
 * day of the week to build the domain DailyGift.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.domain.dailygift.DailyGiftReward;

import io.reactivex.functions.Function;

import java.util.List;

final class GiftRewardsMapper implements Function<List<DailyGiftReward>, com.ellenix.biblemania.domain.dailygift.DailyGift> {
    /**
     * Captured at construction; only its day of the week is read here, because the rewards come
     * from the stream instead.
     */
    final DailyGift gift;

    GiftRewardsMapper(DailyGift gift) {
        this.gift = gift;
    }

    @Override
    public final com.ellenix.biblemania.domain.dailygift.DailyGift apply(List<DailyGiftReward> rewards) {
        return new com.ellenix.biblemania.domain.dailygift.DailyGift(
            gift.getDayOfTheWeek(),
            rewards
        );
    }
}
