package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' unified native ad (play-services-ads is not served): the text
 * assets the app shows. The AdLoader stand-in makes the ads.
 */
public abstract class UnifiedNativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getAdvertiser();

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
