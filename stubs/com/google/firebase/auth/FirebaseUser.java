package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Auth's signed-in user (firebase-auth is not served). The ID token is an
 * opaque random string, kept until a forced refresh replaces it.
 */
public class FirebaseUser {
    final String uid;
    private String idToken;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        if (idToken == null || forceRefresh) {
            idToken = uid + "." + UUID.randomUUID();
        }
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
