package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's invalid-credentials exception (firebase-auth is not served).
 * The in-memory FirebaseAuth fails with it for a malformed email or a wrong password.
 */
public class FirebaseAuthInvalidCredentialsException extends Exception {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
