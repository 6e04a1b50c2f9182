/*
 * A Callable that returns the AuthInfo it was built with, so that Completable.toSingle can emit
 * that value.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import java.util.concurrent.Callable;

final class AuthInfoCallable<V> implements Callable<AuthInfo> {
    final AuthInfo authInfo;

    @Override
    public final AuthInfo call() {
        return authInfo;
    }

    AuthInfoCallable(AuthInfo authInfo) {
        this.authInfo = authInfo;
    }
}
