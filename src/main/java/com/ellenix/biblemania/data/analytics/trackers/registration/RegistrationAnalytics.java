package com.ellenix.biblemania.data.analytics.trackers.registration;

import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.user.User2;

import java.util.HashMap;
import java.util.Map;

/**
 * Registration events of the auth screens, logged as Firebase Analytics events.
 */
public final class RegistrationAnalytics {
    private final FirebaseRepository firebaseRepository;

    public RegistrationAnalytics(FirebaseRepository firebaseRepository) {
        this.firebaseRepository = firebaseRepository;
    }

    public final void trackPlayFirstOpen() {
        firebaseRepository.setValues("play_first_open", new HashMap<String, String>());
    }

    /**
     * The user is the session's user after sign-up; without one only the method is sent.
     */
    public final void trackRegistration(String method, User2 user) {
        Map<String, String> props = new HashMap<>();
        props.put("method", method);
        if (user != null) {
            props.put("user_id", user.getId());
        }
        firebaseRepository.setValues("registration", props);
    }

    public final void trackSignIn(String method) {
        Map<String, String> props = new HashMap<>();
        props.put("method", method);
        firebaseRepository.setValues("login", props);
    }
}
