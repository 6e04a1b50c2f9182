package com.ellenix.biblemania.storage.session;

/**
 * Per-install session counters and one flag; clearPreferences resets all of them to their
 * defaults.
 */
public interface SessionStore {
    // Session Count Management
    int getSessionCount();
    void incrementSessionCount();

    // Latest Answer Opens
    int getLatestAnswerOpens();
    void incrementLatestAnswerOpens();

    // Boolean State Management
    boolean isFreeBibleViewed();
    void setFreeBibleViewed(boolean viewed);

    void clearPreferences();
}
