/*
 * Carries an HTTP status code and the error body text. The body text also serves as the message
 * passed to the superclass.
 */
package com.ellenix.biblemania.backend.client.errors.general;

public final class BackendApiError extends BackendError {
    private final int code;
    public final String getBody() {
        return this.body;
    }

    private final String body;

    public final int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        // Overrides the superclass message. For example, code 404 with body x gives "Code: 404.
        // Body: x.".
        return "Code: " + this.code + ". Body: " + this.body + '.';
    }

    public BackendApiError(int code, String errorMessage) {
        // Delegates with a null cause.
        this(null, code, errorMessage);
    }

    public BackendApiError(Throwable cause, int code, String errorMessage) {
        super(errorMessage, cause);
        this.code = code;
        this.body = errorMessage;
    }
}
