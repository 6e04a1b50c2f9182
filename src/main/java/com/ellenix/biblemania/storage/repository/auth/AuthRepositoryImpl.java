/*
 * Answers questions about the stored user session by reading AuthStorage, and decides login state
 * from the stored id, tokens and expiry with the help of TimeHelper. Getters that return a String
 * turn missing values into empty strings, except getUserId, which passes null through. Saving and
 * clearing delegate straight to AuthStorage.
 */
package com.ellenix.biblemania.storage.repository.auth;

import kotlin.jvm.internal.Intrinsics;

import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorage;

/**
 * This class implements Local Store that allows to interact with {@link AuthStorage}
 *
 */
public final class AuthRepositoryImpl implements LocalUserStore {
    private final TimeHelper dateTimeHelper;
    private final AuthStorage authStorage;

    @Override
    public String getEmail() {
        String token = this.authStorage.getSessionToken();
        return token != null ? token : "";
    }

    @Override
    public String getUserId() {
        // Unlike getName, this can return null when no user is stored.
        return this.authStorage.getUserId();
    }

    @Override
    public boolean isLoggedIn() {
        // A user without both an id and a session token is never logged in, whatever the stored
        // expiry says.
        if (!this.isOnboarded()) {
            return false;
        } else {
            Long expiryTime = this.authStorage.getExpiryTime();
            // A missing expiry is treated as 0, so in that case the result is whatever
            // TimeHelper.isPending returns for time 0.
            long expiryMillis = expiryTime != null ? expiryTime.longValue() : 0L;
            return this.dateTimeHelper.isPending(expiryMillis);
        }
    }

    @Override
    public String getUserIdOrEmpty() {
        String userId = this.getUserId();
        return userId != null ? userId : "";
    }

    @Override
    public void clearUser() {
        this.authStorage.clearUserInfo();
    }

    @Override
    public String getToken() {
        String token = this.authStorage.getAccessToken();
        return token != null ? token : "";
    }

    @Override
    public boolean isOnboarded() {
        // Both values must be present; an id without a session token, or a token without an id,
        // counts as not onboarded.
        return this.authStorage.getUserId() != null && this.authStorage.getSessionToken() != null;
    }

    @Override
    public void saveUser(AuthInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        this.authStorage.saveUserInfo(info);
    }

    public AuthRepositoryImpl(AuthStorage mAuthStorage, TimeHelper mDateTimeHelper) {
        Intrinsics.checkParameterIsNotNull(mAuthStorage, "mAuthStorage");
        Intrinsics.checkParameterIsNotNull(mDateTimeHelper, "mDateTimeHelper");
        this.authStorage = mAuthStorage;
        this.dateTimeHelper = mDateTimeHelper;
    }
}
