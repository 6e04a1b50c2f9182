/*
 * Wraps the TokenResponse-to-AuthInfo conversion in a lazy Single. The response is read only on
 * subscription, and a null field in it becomes an error of the returned Single.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.model.TokenResponse;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AuthInfoMapper {
    @NotNull
    public final Single<AuthInfo> mapAuthInfo(@NotNull TokenResponse remote) {
        Single authInfoSingle = Single.fromCallable(new AuthInfoCallable(remote));
        Intrinsics.checkExpressionValueIsNotNull(authInfoSingle, "Single.fromCallable {\n  \u2026freshExpiresAt)\n        }");
        return authInfoSingle;
    }
}
