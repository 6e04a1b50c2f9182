package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for Google Mobile Ads' Ad Manager request (play-services-ads is not served). The app
 * sets nothing on it.
 */
public class PublisherAdRequest {
    private PublisherAdRequest() {
    }

    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
