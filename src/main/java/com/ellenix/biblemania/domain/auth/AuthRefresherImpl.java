/*
 * Fetches auth data from the remote user store for the locally stored email, replaces its user id
 * with the locally stored one, and saves the result back to the local store. logOut only assembles
 * this chain as a Completable. Nothing remote runs until a caller subscribes. Completion means the
 * save step finished, and the AuthInfo value itself is dropped by ignoreElement.
 */
package com.ellenix.biblemania.domain.auth;

import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.account.UserRemoteStore;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Completable;
import io.reactivex.functions.Function;

public final class AuthRefresherImpl implements SessionManager {
    private final LocalUserStore authLocalStore;
    private final UserRemoteStore authRefreshRemoteStore;

    public AuthRefresherImpl(LocalUserStore authLocalStore, UserRemoteStore authRefreshRemoteStore) {
        this.authLocalStore = authLocalStore;
        this.authRefreshRemoteStore = authRefreshRemoteStore;
    }

    @Override
    public Completable logOut() {
        // The email is read when logOut is called, because getEmail is evaluated as an argument
        // while the chain is being built, not when it is subscribed.
        Completable completable = 
                authRefreshRemoteStore.registerUser(authLocalStore.getEmail())
                        .map(new Function<AuthInfo, AuthInfo>() {
                            @Override
                            public final AuthInfo apply(AuthInfo authInfo) {
                                // The user id is read when the remote response arrives. A null id
                                // is replaced with the empty string, so the rebuilt AuthInfo gets
                                // a non-null id on this path.
                                String userId = authLocalStore.getUserId();
                                if (userId == null) {
                                    userId = "";
                                }
                                // Only the user id changes here; the access token, refresh token
                                // and both expiry values are passed through from the remote
                                // response.
                                return new AuthInfo(userId, authInfo.getAccessToken(), authInfo.getRefreshToken(), authInfo.getAccessExpiresAt(),
                                        authInfo.getRefreshExpiresAt());
                            }
                        })
                        .map(new Function<AuthInfo, AuthInfo>() {
                            @Override
                            public final AuthInfo apply(AuthInfo authInfo) {
                                // saveUser runs as a side effect inside map. If it throws, the
                                // exception reaches the Completable's subscriber as an error
                                // instead of completion.
                                authLocalStore.saveUser(authInfo);
                                return authInfo;
                            }
                        }).ignoreElement();
        return completable;

    }
}
