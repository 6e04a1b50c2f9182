package com.ellenix.biblemania.errors.ad;

/**
 * Error on interstitial ad event.
 */
public final class InterstitialAdError extends RuntimeException implements AdError {

    public InterstitialAdError(int errorCode) {
        super("Error code: " + errorCode);
    }
}
