package com.ellenix.biblemania.ui.dialog.reward;

import com.ellenix.biblemania.domain.dailygift.RewardType;

/**
 * One reward of a gift dialog: its amount and whether it is coins or lives.
 */
public class RewardItem2 {
    private final int amount;
    private final RewardType rewardType;

    public RewardItem2(int amount, RewardType rewardType) {
        this.amount = amount;
        this.rewardType = rewardType;
    }

    public int getAmount() {
        return amount;
    }

    public RewardType getRewardType() {
        return rewardType;
    }
}
