package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's error (firebase-database is not served). The in-memory
 * database never cancels a listener, so it makes none; the app only turns one into an exception.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
