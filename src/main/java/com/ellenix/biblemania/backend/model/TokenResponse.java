/*
 * Gson fills the access token, the refresh token and the expiry time of each. The times are boxed
 * Longs, so a missing one is null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens the backend issues on login, sign-up and refresh; expiry times in epoch milliseconds.
 */
public class TokenResponse {

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * An access token is past its expiry once this value is below System.currentTimeMillis().
     */
    @SerializedName("expiresAt")
    private Long expiresAt;

    @SerializedName("refreshExpiresAt")
    private Long refreshExpiresAt;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public Long getRefreshExpiresAt() {
        return refreshExpiresAt;
    }
}
