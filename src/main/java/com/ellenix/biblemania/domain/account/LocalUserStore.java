/*
 * Declares local access to the user's id, email and token, saving from AuthInfo, clearing, and
 * onboarding and login checks.
 */
package com.ellenix.biblemania.domain.account;

import com.ellenix.biblemania.domain.model.auth.AuthInfo;

public interface LocalUserStore {
    String getUserId();
    String getUserIdOrEmpty();
    String getEmail();
    String getToken();

    void saveUser(AuthInfo authInfo);
    void clearUser();

    boolean isOnboarded();
    boolean isLoggedIn();
}
