/*
 * Declares game calls as Rx types: resetGame, startGame with a SubscriptionInfo and submitAnswer
 * with a PurchaseInfo finish as Completables, while observeGame yields one DailyPurchaseReward.
 */
package com.ellenix.biblemania.domain.games;

import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;

import io.reactivex.Completable;
import io.reactivex.Single;
public interface GameRepository {
    Completable resetGame();
    Completable startGame(SubscriptionInfo subscriptionInfo);
    Single<DailyPurchaseReward> observeGame();
    Completable submitAnswer(PurchaseInfo result);
}
