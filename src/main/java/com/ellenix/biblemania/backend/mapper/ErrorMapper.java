/*
 * Turns backend API failures into domain errors. Each method returns an already-failed Single or
 * Completable that carries either a domain error or the original throwable unchanged. Only a
 * BackendApiError with a specific code is translated; any other throwable, and any other code,
 * passes through as it is.
 */
package com.ellenix.biblemania.backend.mapper;

import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.user.CantGrabDailyGift;
import com.ellenix.biblemania.domain.errors.user.DailyGiftAlreadyGrabbed;
import com.ellenix.biblemania.domain.errors.user.DeeplinkRewardClaimedError;
import com.ellenix.biblemania.domain.errors.user.InvalidNicknameError;
import com.ellenix.biblemania.domain.errors.user.RefillLivesWatchedError;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class ErrorMapper {

    public Single<DailyGift> mapGiftError(Throwable error) {
        Throwable resultError = error;
        if (resultError instanceof BackendApiError) {
            // 422 means the gift cannot be grabbed and 400 means it was already grabbed; any other
            // code, such as 500, leaves the original error in place.
            switch (((BackendApiError) resultError).getCode()) {
                case 422: {
                    resultError = new CantGrabDailyGift();
                    break;
                }
                case 400: {
                    resultError = new DailyGiftAlreadyGrabbed();
                    break;
                }
            }
        }
        return Single.error(resultError);
    }

    public Completable mapDeeplinkError(Throwable error) {
        Throwable resultError = error;
        // Only 422 is translated here, into the reward-already-claimed error.
        if (error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422) {
            resultError = new DeeplinkRewardClaimedError();
        }
        return Completable.error(resultError);
    }

    public Completable mapRefillError(Throwable error) {
        Throwable resultError = error;
        // Only 422 is translated, into the lives-refill-already-watched error.
        if (error instanceof BackendApiError && ((BackendApiError) error).getCode() == 422) {
            resultError = new RefillLivesWatchedError();
        }
        return Completable.error(resultError);
    }

    public Single<DashboardInfo> mapUserError(Throwable error) {
        Throwable resultError = error;
        // 404 becomes NoSuchUserError; the DashboardInfo type only matches the stream this error
        // is returned into.
        if (error instanceof BackendApiError && ((BackendApiError) error).getCode() == 404) {
            resultError = new NoSuchUserError();
        }
        return Single.error(resultError);
    }

    public Single<String> mapNicknameError(Throwable error) {
        Throwable resultError = error;
        // Only 400 is treated as an invalid nickname.
        if (error instanceof BackendApiError && ((BackendApiError) error).getCode() == 400) {
            resultError = new InvalidNicknameError();
        }
        return Single.error(resultError);
    }
}
