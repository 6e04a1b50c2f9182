/*
 * Maps a User2 to an AuthInfo that takes the user's id and copies both tokens and both expiry
 * times from the AuthInfo given at construction.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.user.User2;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class UserToAuthInfoMapper<T, R> implements Function {
    final AuthInfo authInfo;

    /**
     * Only the id changes; every other field comes from the stored authInfo.
     */
    public final AuthInfo apply(User2 user) {
        Intrinsics.checkParameterIsNotNull(user, "user");
        return new AuthInfo(user.getId(), authInfo.getAccessToken(), authInfo.getRefreshToken(), authInfo.getAccessExpiresAt(), authInfo.getRefreshExpiresAt());
    }

    @Override
    public Object apply(Object o) {
        // A non-User2 value fails here with ClassCastException.
        return apply((User2) o);
    }

    UserToAuthInfoMapper(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }
}
