/*
 * Unchecked error for failed Branch operations that combines the numeric code and the message text
 * into one exception message.
 */
package com.ellenix.biblemania.errors.branch;

/**
 * Error of operations with Branch.
 */
public final class BranchError extends RuntimeException {

    public BranchError(int errorCode, String errorMessage) {
        super("Error code: " + errorCode + ", error message: " + errorMessage);
    }
}
