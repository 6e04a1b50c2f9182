/*
 * Implements PurchaseInteractor by forwarding each operation to a single GameRepository and
 * returning the repository's Completable. The class keeps no state beyond that repository, so
 * calls do not depend on one another or on their order.
 */
package com.ellenix.biblemania.domain.purchase;

import com.ellenix.biblemania.domain.games.GameRepository;
import com.ellenix.biblemania.domain.game.purchase.PurchaseInfo;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseInteractorImpl implements PurchaseInteractor {
    private final GameRepository purchaseRemoteStore;

    public PurchaseInteractorImpl(GameRepository purchaseRemoteStore) {
        // A null repository makes construction throw at once instead of failing later inside a
        // call.
        Intrinsics.checkParameterIsNotNull(purchaseRemoteStore, "purchaseRemoteStore");
        this.purchaseRemoteStore = purchaseRemoteStore;
    }

    @Override
    public Completable purchase(PurchaseInfo purchaseInfo) {
        Intrinsics.checkParameterIsNotNull(purchaseInfo, "purchaseInfo");
        // The purchase details go to the repository's submitAnswer, and its Completable is
        // returned unchanged.
        return this.purchaseRemoteStore.submitAnswer(purchaseInfo);
    }

    @Override
    public Completable claimReward() {
        // ignoreElement drops whatever value observeGame produces and keeps only its success or
        // error, so the caller sees plain completion.
        Completable completable = purchaseRemoteStore.observeGame().ignoreElement();
        // Throws if the chained call produced null, so callers never receive a null Completable.
        Intrinsics.checkExpressionValueIsNotNull(completable, "purchaseRemoteStore.getD\u2026eReward().ignoreElement()");
        return completable;
    }

    @Override
    public Completable subscribe(SubscriptionInfo subscriptionInfo) {
        Intrinsics.checkParameterIsNotNull(subscriptionInfo, "subscriptionInfo");
        return this.purchaseRemoteStore.startGame(subscriptionInfo);
    }

    @Override
    public Completable restorePurchases() {
        // Takes no input; the whole restore is left to the repository's resetGame.
        return this.purchaseRemoteStore.resetGame();
    }
}
