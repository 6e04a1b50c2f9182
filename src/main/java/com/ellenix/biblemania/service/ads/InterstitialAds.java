package com.ellenix.biblemania.service.ads;

import com.google.android.gms.ads.AdListener;

/**
 * Controller of interstitial ad units.
 */
public interface InterstitialAds {

    /**
     * If the user is premium, interstitial ads are neither loaded nor shown.
     *
     * @param isPremium Whether user is premium.
     */
    void setPremium(boolean isPremium);

    /**
     * Load ad units if need.
     *
     * @param placementResIds Placements to load ad units for.
     */
    void loadInterstitialAds(int... placementResIds);

    /**
     * Destroy ads.
     *
     * @param placementResIds Placements to destroy ads for.
     */
    void destroyInterstitialAds(int... placementResIds);

    /**
     * Invoke ad if loaded.
     *
     * @param placementResId To show ad for.
     * @param adListener Ad listener.
     * @return Whether the ad was requested to show.
     */
    boolean showInterstitialAd(int placementResId, AdListener adListener);
}
