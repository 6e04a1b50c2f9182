/*
 * Maps the auth session onto PreferencesHelper. Reads go straight to single preference getters,
 * and a save writes one AuthInfo as a set of tokens in a single call. The session token this class
 * reports is the stored refresh token, and the expiry it reports is the access token's expiry.
 */
package com.ellenix.biblemania.storage.repository.auth.store;

import kotlin.jvm.internal.Intrinsics;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

/**
 * This class implements the AuthStorage that allows to interact with {@link PreferencesHelper}
 *
 */
public final class AuthStorageImpl implements AuthStorage {
    private final PreferencesHelper preferencesHelper;

    @Override
    public String getSessionToken() {
        return this.preferencesHelper.getRefreshToken();
    }

    @Override
    public void clearUserInfo() {
        this.preferencesHelper.clearUserSession();
    }

    @Override
    public String getUserId() {
        return this.preferencesHelper.getUserId();
    }

    @Override
    public Long getExpiryTime() {
        return this.preferencesHelper.getAccessTokenExpiresAt();
    }

    @Override
    public String getAccessToken() {
        return this.preferencesHelper.getAccessToken();
    }

    @Override
    public void saveUserInfo(AuthInfo info) {
        Intrinsics.checkParameterIsNotNull(info, "info");
        // The argument order is user id, access token, refresh token, access expiry, refresh
        // expiry; swapping any two values of the same type would still compile but would mix the
        // stored values.
        this.preferencesHelper.saveTokens(info.getUserId(), info.getAccessToken(), info.getRefreshToken(), info.getAccessExpiresAt(), info.getRefreshExpiresAt());
    }

    public AuthStorageImpl(PreferencesHelper mPreferencesHelper) {
        Intrinsics.checkParameterIsNotNull(mPreferencesHelper, "mPreferencesHelper");
        this.preferencesHelper = mPreferencesHelper;
    }
}
