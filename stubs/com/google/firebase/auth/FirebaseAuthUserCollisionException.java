package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's user-collision exception (firebase-auth is not served).
 * The in-memory FirebaseAuth fails with it when an account already holds the email.
 */
public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
