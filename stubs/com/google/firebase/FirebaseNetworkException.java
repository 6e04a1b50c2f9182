package com.google.firebase;

/**
 * Stand-in for Firebase's network failure exception (com.google.firebase:firebase-common is not served).
 * The app only tests for this type; the in-memory stand-ins never reach a network, so none throws it.
 */
public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
