/*
 * Turns a daily gift into the dialog screen to show, choosing first by the number of rewards it
 * holds, then by VIP status or reward type. A gift with more than one reward is reduced to its
 * total coins and lives; a gift with one reward passes on that reward's amount and type. A gift
 * with no rewards makes get(0) throw.
 */
package com.ellenix.biblemania.presentation.view.main;

import com.ellenix.biblemania.congrats.CongratsDialogData;
import com.ellenix.biblemania.dailygift.data.DailyGiftDialogData;
import com.ellenix.biblemania.dailygift.dialog.LastDailyGiftDialogData;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.dailygift.DailyGiftReward;
import com.ellenix.biblemania.domain.dailygift.RewardType;
import com.ellenix.biblemania.navigation.EventDataScreen;
import com.ellenix.biblemania.navigation.MainActivityScreen;
import com.ellenix.biblemania.navigation.MainLeaderboardScreen;
import com.ellenix.biblemania.navigation.MainScreenWithData;
import com.ellenix.biblemania.navigation.MainSettingsScreen;
import com.ellenix.biblemania.navigation.MainStatsScreen;
import com.ellenix.biblemania.navigation.ProgressDataScreen;
import com.ellenix.biblemania.navigation.commands.dialog.DialogScreen;
import com.ellenix.biblemania.ui.dialog.reward.CongratsCoinsAndLivesData;
import com.ellenix.biblemania.ui.dialog.reward.RewardItem2;

/**
 * Picks the dialog for a daily gift: one reward or coins and lives (the week's last day), for a
 * VIP (doubled, no video) or not, and the congratulations once it is grabbed.
 */
public final class DailyGiftMapper {

    public DialogScreen toGiftScreen(DailyGift gift, boolean vip, boolean videoLoaded) {
        // Two or more rewards take the coins-and-lives path, even when every reward has the same
        // type.
        if (gift.getRewards().size() > 1) {
            // Amounts of the same type are added: COINS 20, COINS 30 and LIVES 2 give coins 50 and
            // lives 2.
            int coins = amount(gift, RewardType.COINS);
            int lives = amount(gift, RewardType.LIVES);
            // Only the non-VIP data records whether a video is loaded; the VIP screen shows its
            // reward with no video step.
            return vip ? new MainStatsScreen(new CongratsCoinsAndLivesData(coins, lives))
                    : new MainScreenWithData(new LastDailyGiftDialogData(coins, lives, videoLoaded));
        }
        DailyGiftReward reward = gift.getRewards().get(0);
        return vip ? new MainSettingsScreen(new RewardItem2(reward.getAmount(), reward.getType()))
                : new MainLeaderboardScreen(new DailyGiftDialogData(reward.getAmount(), reward.getType(), videoLoaded));
    }

    /** The congratulations for the doubled gift, built from the gift as offered. */
    public DialogScreen toCongratsScreen(DailyGift gift) {
        if (gift.getRewards().size() > 1) {
            return new ProgressDataScreen(new CongratsCoinsAndLivesData(amount(gift, RewardType.COINS),
                    amount(gift, RewardType.LIVES)));
        }
        DailyGiftReward reward = gift.getRewards().get(0);
        CongratsDialogData data = new CongratsDialogData(reward.getAmount());
        // LIVES gets MainActivityScreen; every other type, coins included, gets EventDataScreen,
        // both with the same amount-only data.
        return reward.getType() == RewardType.LIVES ? new MainActivityScreen(data) : new EventDataScreen(data);
    }

    /**
     * Sums every reward of the given type and returns 0 when the gift has none, so a gift without
     * lives shows 0 lives.
     */
    private static int amount(DailyGift gift, RewardType type) {
        int amount = 0;
        for (DailyGiftReward reward : gift.getRewards()) {
            if (reward.getType() == type) {
                amount += reward.getAmount();
            }
        }
        return amount;
    }
}
