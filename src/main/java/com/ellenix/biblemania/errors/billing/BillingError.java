/*
 * Unchecked payment error that puts the code and message into its text and also keeps the code so
 * callers can read it back.
 */
package com.ellenix.biblemania.errors.billing;

/**
 * Error in payment system.
 */
public final class BillingError extends RuntimeException {
    private final int errorCode;

    public BillingError(int errorCode, String message) {
        super("Error code: " + errorCode + ", error message: " + message);
        // Stored separately so handlers can branch on the code without parsing the exception
        // message.
        this.errorCode = errorCode;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
