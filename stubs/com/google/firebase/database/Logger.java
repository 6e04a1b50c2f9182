package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's logger levels (firebase-database is not served). The app
 * only turns logging off; the in-memory database logs nothing.
 */
public interface Logger {
    enum Level {
        NONE
    }
}
