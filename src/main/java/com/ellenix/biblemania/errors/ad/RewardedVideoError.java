/*
 * Unchecked ad error that carries a numeric error code and a message; the one-argument form passes
 * an empty message.
 */
package com.ellenix.biblemania.errors.ad;

public final class RewardedVideoError extends RuntimeException implements AdError {

    public RewardedVideoError(int errorCode) {
        this(errorCode, "");
    }

    public RewardedVideoError(int errorCode, String message) {
        super("Error code: " + errorCode + ". Error message: " + message);
    }
}
