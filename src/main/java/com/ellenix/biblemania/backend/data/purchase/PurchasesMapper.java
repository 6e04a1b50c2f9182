/*
 * Converts between backend purchase models and domain types, wrapping each result in an RxJava
 * Single. mapDailyPurchaseReward turns a DailyReward into a DailyPurchaseReward or into an error
 * Single. toAndroidSubscription copies SubscriptionInfo fields into a new AndroidSubscription at
 * subscription time.
 */
package com.ellenix.biblemania.backend.data.purchase;

import com.ellenix.biblemania.backend.model.AndroidSubscription;
import com.ellenix.biblemania.backend.model.DailyReward;
import com.ellenix.biblemania.backend.model.DailyRewardType;
import com.ellenix.biblemania.domain.errors.purchase.FreeCoinsNotAvailableError;
import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;
import com.ellenix.biblemania.domain.game.purchase.RewardType;
import com.ellenix.biblemania.domain.game.purchase.SubscriptionInfo;

import io.reactivex.Single;

import java.util.concurrent.Callable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasesMapper {

    public final Single<DailyPurchaseReward> mapDailyPurchaseReward(DailyReward remote) {
        Intrinsics.checkParameterIsNotNull(remote, "remote");
        DailyRewardType type = remote.getType();
        // A reward with no type comes back as an error Single rather than being thrown, so the
        // subscriber receives FreeCoinsNotAvailableError through onError.
        if (type == null) {
            Single<DailyPurchaseReward> error = Single.error(new FreeCoinsNotAvailableError());
            Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(FreeCoinsNotAvailableError())");
            return error;
        }
        RewardType rewardType;
        switch (type) {
            case COIN:
                rewardType = RewardType.COINS;
                break;
            case LIVE:
                rewardType = RewardType.LIVES;
                break;
            // Any other enum constant throws synchronously; when this runs inside an Rx flatMap,
            // the exception surfaces as an onError signal.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Integer amount = remote.getAmount();
        // Throws if the amount is null; otherwise it is unboxed. Example: type COIN with amount 50
        // yields DailyPurchaseReward(COINS, 50).
        Intrinsics.checkExpressionValueIsNotNull(amount, "remote.amount");
        int amountValue = amount;
        Single<DailyPurchaseReward> single = Single.just(new DailyPurchaseReward(rewardType, amountValue));
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(DailyPurchas…wardType, remote.amount))");
        return single;
    }

    public final Single<AndroidSubscription> toAndroidSubscription(SubscriptionInfo subscriptionInfo) {
        Intrinsics.checkParameterIsNotNull(subscriptionInfo, "subscriptionInfo");
        // fromCallable defers the copy until subscription, so the getters are read at that moment,
        // and each subscription builds a separate AndroidSubscription.
        Single<AndroidSubscription> single = Single.fromCallable(new Callable<AndroidSubscription>() {
            @Override
            public final AndroidSubscription call() {
                AndroidSubscription androidSubscription = new AndroidSubscription();
                androidSubscription.setToken(subscriptionInfo.getToken());
                androidSubscription.setPackageName(subscriptionInfo.getPackageName());
                androidSubscription.setSubscriptionId(subscriptionInfo.getSubscriptionId());
                return androidSubscription;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(single, "Single.fromCallable {\n  …d\n            }\n        }");
        return single;
    }
}
