package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad listener (play-services-ads is not served). Every callback
 * does nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }
}
