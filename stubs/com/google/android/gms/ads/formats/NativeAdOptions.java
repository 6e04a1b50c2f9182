package com.google.android.gms.ads.formats;

/**
 * Stand-in for Google Mobile Ads' native ad options (play-services-ads is not served). The app
 * sets no option.
 */
public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
