/*
 * Turns a failed push subscription into a failing Completable. Only a backend error with code 422
 * is replaced, by a domain UserAlreadySubscribedError.
 */
package com.ellenix.biblemania.backend.push;

import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.domain.errors.push.UserAlreadySubscribedError;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public final class PushErrorMapper {
        public final Completable mapPushError(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // A 422 from the backend is reported as an already subscribed user
            if (error instanceof BackendApiError
                && ((BackendApiError) error).getCode() == 422) {
                error = new UserAlreadySubscribedError();
            }
            // Every path returns an error Completable; other errors, including a BackendApiError
            // with any other code, pass through unchanged.
            Completable completable = Completable.error(error);
            Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.error(resultError)");
            return completable;
        }
    }
