package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's Facebook provider (firebase-auth is not served): wraps a Facebook
 * access token as a credential.
 */
public class FacebookAuthProvider {
    private FacebookAuthProvider() {
    }

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
