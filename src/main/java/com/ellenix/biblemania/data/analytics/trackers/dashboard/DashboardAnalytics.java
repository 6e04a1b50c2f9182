/*
 * Turns the home screen's purchase, rewarded-video offer and share-screen callbacks into fixed
 * event names. Each name goes through BaseAnalyticsTracker.trackEvent, which sends it to Firebase
 * with no properties.
 */
package com.ellenix.biblemania.data.analytics.trackers.dashboard;

import com.anjlab.android.iab.v3.SkuDetails;
import com.ellenix.biblemania.data.analytics.trackers.base.BaseAnalyticsTracker;
import com.ellenix.biblemania.data.analytics.trackers.iap.IapAnalytics;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;

/**
 * The home screen's events, its purchases and share screen among them.
 */
public final class DashboardAnalytics extends BaseAnalyticsTracker implements IapAnalytics {

    public DashboardAnalytics(AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
    }

    @Override
    public void trackPurchase(SkuDetails productDetails, int coins) {
        // Every subscription gets the same event name whatever the product. A coin pack puts its
        // count in the name, so a 500-coin pack sends iap_coins_500_purchased and a 0 count sends
        // iap_coins_0_purchased.
        trackEvent(productDetails.isSubscription ? "iap_subscription_purchased" : "iap_coins_" + coins + "_purchased");
    }

    @Override
    public void trackRewardedVideoOffer() {
        trackEvent("subscription_offer_rewarded_video_shown");
    }

    @Override
    public void trackIapOpened() {
        trackEvent("share_screen_dashboard_close");
    }

    @Override
    public void trackIapClosed() {
        trackEvent("share_screen_dashboard_share");
    }
}
