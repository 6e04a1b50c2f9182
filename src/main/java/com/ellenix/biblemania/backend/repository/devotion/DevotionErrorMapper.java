/*
 * Rewrites a failed devotion request as a failed Single, replacing one specific backend failure
 * with the domain's not-set error.
 */
package com.ellenix.biblemania.backend.repository.devotion;

import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.domain.model.devotion.DevotionInfo;
import com.ellenix.biblemania.domain.errors.devotion.DevotionNotSetError;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class DevotionErrorMapper {

    public final Single<DevotionInfo> mapDevotionError(Throwable error){
        Intrinsics.checkParameterIsNotNull(error, "error");
        Throwable resultError = error;
        // Only a BackendApiError with status 500 becomes DevotionNotSetError. Any other status or
        // error type is passed through unchanged inside the failed Single.
        if(error instanceof BackendApiError && ((BackendApiError) error).getCode() == 500){
            resultError = new DevotionNotSetError();
        }
        Single<DevotionInfo> resultSingle = Single.error(resultError);
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "Single.error(resultError)");
        return resultSingle;
    }
}
