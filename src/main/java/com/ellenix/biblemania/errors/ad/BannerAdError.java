package com.ellenix.biblemania.errors.ad;

/**
 * Message error on banner error.
 */
public final class BannerAdError extends RuntimeException implements AdError {

    public BannerAdError(int errorCode) {
        super("Error code: " + errorCode);
    }
}
