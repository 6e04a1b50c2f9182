/*
 * Declares setting, observing and clearing one ID token string.
 */
package com.ellenix.biblemania.domain.account;

import io.reactivex.Single;
public interface IdTokenStore {
    void setIdToken(String token);
    Single<String> observeIdToken();
    Single<String> observeIdTokenChanges();
    void clearIdToken();
}
