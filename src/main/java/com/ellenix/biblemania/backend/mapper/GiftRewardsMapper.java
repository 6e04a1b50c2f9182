package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.DailyGift;
import com.ellenix.biblemania.domain.dailygift.DailyGift2;
import com.ellenix.biblemania.domain.dailygift.DailyGiftReward2;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Pairs the mapped rewards with the source gift's day of the week. The reward list is kept in the
 * order received.
 */
final class GiftRewardsMapper implements Function<List<DailyGiftReward2>, DailyGift2> {
    final DailyGift gift;

    GiftRewardsMapper(DailyGift gift) {
        this.gift = gift;
    }

    @Override
    public final DailyGift2 apply(List<DailyGiftReward2> rewards) {
        return new DailyGift2(
            gift.getDayOfTheWeek(),
            rewards
        );
    }
}
