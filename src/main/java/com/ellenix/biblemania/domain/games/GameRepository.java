package com.ellenix.biblemania.domain.games;

import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;

import e.c.b_2;
import e.c.m;

/**
 * Reset, start, observe and submit calls for a game. startGame takes SubscriptionInfo.
 */
public interface GameRepository {
    b_2 resetGame();
    b_2 startGame(SubscriptionInfo subscriptionInfo);
    m<DailyPurchaseReward> observeGame();
    b_2 submitAnswer(PurchaseInfo result);
}
