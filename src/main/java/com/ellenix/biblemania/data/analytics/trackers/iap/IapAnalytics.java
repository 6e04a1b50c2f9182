package com.ellenix.biblemania.data.analytics.trackers.iap;

import com.anjlab.android.iab.v3.SkuDetails;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;

/**
 * Events of the purchase popups: purchases, the rewarded-video offer and the share screen.
 */
public interface IapAnalytics extends AnalyticsEvents {

    void trackPurchase(SkuDetails productDetails, int coins);

    void trackRewardedVideoOffer();

    /** The share screen was closed. */
    void trackIapOpened();

    /** The share screen's share button was tapped. */
    void trackIapClosed();
}
