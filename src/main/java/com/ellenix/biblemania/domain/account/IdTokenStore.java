package com.ellenix.biblemania.domain.account;

import e.c.m;

/**
 * There are two observe methods; setIdToken and clearIdToken write.
 */
public interface IdTokenStore {
    void setIdToken(String token);
    m<String> observeIdToken();
    m<String> observeIdTokenChanges();
    void clearIdToken();
}
