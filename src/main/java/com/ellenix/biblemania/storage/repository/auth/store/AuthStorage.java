/*
 * Declares the stored auth session, made up of the user id, the access and session tokens, and the
 * access expiry, plus saving and clearing of the whole record.
 */
package com.ellenix.biblemania.storage.repository.auth.store;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

public interface AuthStorage {
    void clearUserInfo();

    String getAccessToken();

    Long getExpiryTime();

    String getSessionToken();

    String getUserId();

    void saveUserInfo(AuthInfo info);
}
