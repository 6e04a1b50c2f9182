package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's invalid-user exception (firebase-auth is not served).
 * The in-memory FirebaseAuth fails with it when no account has the given email.
 */
public class FirebaseAuthInvalidUserException extends Exception {
    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
