package com.ellenix.biblemania.domain.session;

/**
 * Its only operations are saveToken and clearSession.
 */
public interface SessionStore {
    void saveToken(String token);
    void clearSession();
}
