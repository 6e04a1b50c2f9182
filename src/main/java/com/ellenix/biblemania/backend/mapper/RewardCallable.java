/*
 * Converts one backend daily-gift reward into a domain reward for BackendMapper.mapReward: COIN
 * becomes COINS, LIVE becomes LIVES, and the amount is copied over unchanged.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.model.DailyGiftReward;
import com.ellenix.biblemania.backend.model.DailyGiftRewardType;
import com.ellenix.biblemania.domain.dailygift.RewardType;

import java.util.concurrent.Callable;

final class RewardCallable implements Callable<com.ellenix.biblemania.domain.dailygift.DailyGiftReward> {
    final DailyGiftReward reward;

    RewardCallable(DailyGiftReward reward) {
        this.reward = reward;
    }

    @Override
    public final com.ellenix.biblemania.domain.dailygift.DailyGiftReward call() {
        DailyGiftRewardType type = reward.getType();
        RewardType rewardType;
        // A switch on a null enum would throw NullPointerException, so a missing type is handled
        // first and produces a null reward type.
        if (type != null) {
            switch (type) {
                case COIN:
                    rewardType = RewardType.COINS;
                    break;
                case LIVE:
                    rewardType = RewardType.LIVES;
                    break;
                // Any other backend type also produces a null reward type instead of failing.
                default:
                    rewardType = null;
                    break;
            }
        } else {
            rewardType = null;
        }
        return new com.ellenix.biblemania.domain.dailygift.DailyGiftReward(
            rewardType,
            reward.getAmount()
        );
    }
}
