/*
 * The two kinds of reward a DailyPurchaseReward can grant: coins or lives.
 */
package com.ellenix.biblemania.domain.game.purchase;

public enum RewardType {
    COINS,
    LIVES;
}
