package com.google.firebase.database;

/**
 * Stand-in for the Realtime Database's exception (firebase-database is not served): thrown when a
 * stored value can't be read as the asked class, and made by DatabaseError.toException.
 */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
