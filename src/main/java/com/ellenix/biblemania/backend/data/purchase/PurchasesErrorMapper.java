/*
 * Turns failures from purchase-related backend calls into domain errors and returns them as
 * already-failed Rx sources for use in onErrorResumeNext. A BackendApiError with code 422 becomes
 * a specific domain error, and any other throwable is re-emitted unchanged.
 */
package com.ellenix.biblemania.backend.data.purchase;

import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.domain.errors.purchase.FreeCoinsNotAvailableError;
import com.ellenix.biblemania.domain.errors.purchase.ThisSubscriptionAlreadyAppliedError;
import com.ellenix.biblemania.domain.game.purchase.DailyPurchaseReward;

import io.reactivex.Completable;
import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesErrorMapper {

    public PurchasesErrorMapper() {
    }

    public final Single<DailyPurchaseReward> mapDailyPurchaseRewardError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        Single<DailyPurchaseReward> saved;
        // Example: a BackendApiError with code 422 becomes FreeCoinsNotAvailableError, while code
        // 500 or an IOException passes through as is.
        Throwable source = error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422
                ? new FreeCoinsNotAvailableError() : error;
        saved = Single.error(source);
        Intrinsics.checkExpressionValueIsNotNull(saved, "Single.error<DailyPurchaseReward>(resultError)");
        return saved;
    }

    public final Completable mapSubscribeUserError(Throwable error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        // Same 422 rule as above, but here the replacement is ThisSubscriptionAlreadyAppliedError
        // and the result is a failed Completable.
        Throwable source = error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422
                ? new ThisSubscriptionAlreadyAppliedError() : error;
        Completable completable = Completable.error(source);
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(resultError)");
        return completable;
    }
}
