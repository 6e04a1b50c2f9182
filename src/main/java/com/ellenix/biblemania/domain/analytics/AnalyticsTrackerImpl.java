/*
 * Implements the tracker by forwarding each call directly to one of three injected stores, with no
 * buffering, filtering or state of its own. The SessionStore backs both the Tenjin method and
 * flush, the FirebaseRepository receives an event name with its properties, and the IdTokenStore
 * receives Facebook events.
 */
package com.ellenix.biblemania.domain.analytics;

import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.account.IdTokenStore;
import com.ellenix.biblemania.domain.session.SessionStore;

import java.util.Map;

/**
 * Implementation of the {@link AnalyticsTracker} interface.
 *
 */
public final class AnalyticsTrackerImpl implements AnalyticsTracker {

    private final SessionStore tenjinRepository;
    private final FirebaseRepository firebaseRepository;
    private final IdTokenStore facebookRepository;

    public AnalyticsTrackerImpl(SessionStore mTenjinRepository,
                                FirebaseRepository mFirebaseRepository,
                                IdTokenStore mFacebookRepository
    ) {
        this.tenjinRepository = mTenjinRepository;
        this.firebaseRepository = mFirebaseRepository;
        this.facebookRepository = mFacebookRepository;
    }

    @Override
    public void flush() {
        // flush clears the session store rather than sending queued events, because this class
        // keeps no queue.
        this.tenjinRepository.clearSession();
    }

    @Override
    public void trackTenjinEvent(String eventName) {
        // The event name is handed over as the token value, with no null or empty check here.
        this.tenjinRepository.saveToken(eventName);
    }

    @Override
    public void trackFirebaseEvent(String eventName, Map<String, String> props) {
        // The props map reference is passed along as given, including null.
        this.firebaseRepository.setValues(eventName, props);
    }

    @Override
    public void trackFacebookEvent(String eventName) {
        // The event name becomes the id-token value on the store.
        this.facebookRepository.setIdToken(eventName);
    }
}
