/*
 * Declares remote user calls that each yield AuthInfo: fetch by uid, login with uid and email, and
 * register by display name.
 */
package com.ellenix.biblemania.domain.account;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

import io.reactivex.Single;
public interface UserRemoteStore {
    Single<AuthInfo> fetchUser(String uid);
    Single<AuthInfo> loginUser(String uid, String email);
    Single<AuthInfo> registerUser(String displayName);
}
