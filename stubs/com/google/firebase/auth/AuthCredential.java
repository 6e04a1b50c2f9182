package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's credential (firebase-auth is not served): the provider and the
 * provider's token, made by FacebookAuthProvider and read by FirebaseAuth.signInWithCredential.
 */
public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
