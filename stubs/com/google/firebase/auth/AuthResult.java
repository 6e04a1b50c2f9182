package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's sign-in result (firebase-auth is not served). The app reads
 * nothing from it: it only waits for the sign-in task, then asks FirebaseAuth for the user.
 */
public interface AuthResult {
}
