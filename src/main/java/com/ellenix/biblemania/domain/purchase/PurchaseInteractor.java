/*
 * Declares four purchase operations, each returning an RxJava Completable that reports only
 * completion or an error, with no result value.
 */
package com.ellenix.biblemania.domain.purchase;

import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;

import io.reactivex.Completable;

public interface PurchaseInteractor {
    Completable purchase(PurchaseInfo purchaseInfo);

    Completable claimReward();

    Completable subscribe(SubscriptionInfo subscriptionInfo);

    Completable restorePurchases();
}
