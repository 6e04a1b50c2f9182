/*
 * Converts a failure from the authentication backend into a failed Single carrying a domain error,
 * serving as the onErrorResumeNext handler after authApi.login and authApi.signUp. Only
 * BackendApiError is inspected: by status code, and for 422 also by body text.
 */
package com.ellenix.biblemania.backend.auth;

import kotlin.text.StringsKt;
import com.ellenix.biblemania.backend.client.errors.general.BackendApiError;
import com.ellenix.biblemania.domain.errors.auth.NoSuchUserError;
import com.ellenix.biblemania.domain.errors.auth.UserAlreadySignedUpError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchEmailAlreadyExistError;
import com.ellenix.biblemania.domain.errors.auth.UserWithSuchTokenAlreadyExistError;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthErrorMapper {

    @NotNull
    public final Single<AuthInfo> mapAuthError(@NotNull Throwable throwable) {
        Throwable domainThrowable = throwable;

        // Any other throwable, and any code besides 400, 404 and 422, is re-emitted unchanged.
        if (throwable instanceof BackendApiError) {
            switch (((BackendApiError) throwable).getCode()) {
                case 400:
                    domainThrowable = new UserAlreadySignedUpError();
                    break;
                case 404:
                    domainThrowable = new NoSuchUserError();
                    break;
                case  422:
                    // This is a case-insensitive substring test, and email is checked first. So a
                    // 422 body containing both words maps to the email error, and one containing
                    // neither keeps the original BackendApiError.
                    if (StringsKt.contains(((BackendApiError) throwable).getBody(), "email", true)) {
                        domainThrowable = new UserWithSuchEmailAlreadyExistError();
                    } else if (StringsKt.contains(((BackendApiError) throwable).getBody(), "token", true)) {
                        domainThrowable = new UserWithSuchTokenAlreadyExistError();
                    }
                    break;
            }
        }

        // The result is always a failed Single, so resuming with it never turns an error into a
        // value.
        Single<AuthInfo> authInfoSingle = Single.error(domainThrowable);
        Intrinsics.checkExpressionValueIsNotNull(authInfoSingle, "Single.error(\n          \u2026              }\n        )");
        return authInfoSingle;
    }
}
