/*
 * Implements SessionStore by forwarding each call to a PreferencesHelper, so the counters, the
 * free-Bible flag and the clearing all work on that helper's preferences file.
 */
package com.ellenix.biblemania.storage.session;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class SessionStoreImpl implements SessionStore {
    private final PreferencesHelper mPreferencesHelper;

    public SessionStoreImpl(PreferencesHelper mPreferencesHelper) {
        this.mPreferencesHelper = mPreferencesHelper;
    }

    @Override
    public void setFreeBibleViewed(boolean visited) {
        mPreferencesHelper.setFreeBibleViewed(visited);
    }

    @Override
    public void clearPreferences() {
        // Clears only the helper's session keys; the tokens, user id and sound setting stay.
        mPreferencesHelper.clearSessionState();
    }

    @Override
    public int getSessionCount() {
        return mPreferencesHelper.getSessionCount();
    }

    @Override
    public boolean isFreeBibleViewed() {
        return mPreferencesHelper.isFreeBibleViewed();
    }

    @Override
    public int getLatestAnswerOpens() {
        return mPreferencesHelper.getLatestAnswerOpens();
    }

    @Override
    public void incrementLatestAnswerOpens() {
        mPreferencesHelper.incrementLatestAnswerOpens();
    }

    @Override
    public void incrementSessionCount() {
        // Once this counter reaches 8, the helper makes it alternate between 7 and 8.
        mPreferencesHelper.incrementSessionCount();
    }
}
