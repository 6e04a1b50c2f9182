/*
 * Converts a TokenResponse into an AuthInfo when called. AuthInfoMapper runs it through
 * Single.fromCallable, so an exception thrown here becomes the Single's error instead of escaping
 * to the caller.
 */
package com.ellenix.biblemania.backend.auth;

import com.ellenix.biblemania.backend.model.TokenResponse;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class AuthInfoCallable implements Callable<AuthInfo> {

    final TokenResponse response;

    @NotNull
    @Override
    public final AuthInfo call() {
        String accessToken = response.getAccessToken();
        // Each token and expiry field is null-checked before use. A missing field throws at its
        // own check, naming the field, before any later field is read.
        Intrinsics.checkExpressionValueIsNotNull(accessToken, "remote.accessToken");
        String refreshToken = response.getRefreshToken();
        Intrinsics.checkExpressionValueIsNotNull(refreshToken, "remote.refreshToken");
        Long expiresAt = response.getExpiresAt();
        Intrinsics.checkExpressionValueIsNotNull(expiresAt, "remote.expiresAt");
        // Unboxing to long happens only after the null check, so a missing expiry is reported by
        // the check rather than as a NullPointerException here.
        long accessExpiresAt = expiresAt;
        Long refreshExpiresAt = response.getRefreshExpiresAt();
        Intrinsics.checkExpressionValueIsNotNull(refreshExpiresAt, "remote.refreshExpiresAt");
        long freshExpiresAt = refreshExpiresAt;
        return new AuthInfo("", accessToken, refreshToken, accessExpiresAt, freshExpiresAt);
    }

    AuthInfoCallable(TokenResponse response) {
        this.response = response;
    }
}
