/*
 * Shared base for the game-screen trackers. It stores the number passed to setQuestionNumber and
 * gives it to subclasses through getLives, and it counts lifeline uses for the life of the
 * tracker. Plain events go through BaseAnalyticsTracker.trackEvent, while events with properties
 * go straight to the AnalyticsTracker through trackEventWithProps.
 */
package com.ellenix.biblemania.data.analytics.trackers.game.tutorial;

import com.ellenix.biblemania.data.analytics.trackers.base.BaseAnalyticsTracker;
import com.ellenix.biblemania.domain.analytics.AnalyticsTracker;
import com.ellenix.biblemania.domain.game.question2.Question2;

import java.util.Map;

/**
 * Base of the game trackers: keeps the number of the question on screen, which the event names
 * carry (getLives), and sends events with properties.
 */
public abstract class BaseTutorialAnalyticsTracker extends BaseAnalyticsTracker implements TutorialAnalytics {
    /**
     * A second reference to the tracker the superclass also receives, because the superclass keeps
     * its own copy private and trackEventWithProps needs one to pass a property map.
     */
    private final AnalyticsTracker analyticsTracker;
    private int lives;
    private int lifelineUses;

    public BaseTutorialAnalyticsTracker(AnalyticsTracker analyticsTracker) {
        super(analyticsTracker);
        this.analyticsTracker = analyticsTracker;
    }

    protected final int getLives() {
        return lives;
    }

    @Override
    public void setQuestionNumber(int questionNumber) {
        // Stored unchecked: zero, negative or repeated numbers pass straight through to whatever a
        // subclass builds from getLives.
        this.lives = questionNumber;
    }

    protected final void trackEventWithProps(String event, Map<String, String> properties) {
        analyticsTracker.trackFirebaseEvent(event, properties);
    }

    /** Lifelines used on this screen so far. */
    protected final int getLifelineUses() {
        return lifelineUses;
    }

    @Override
    public void trackLifelineUsed(String lifelineType, Question2 question) {
        // Only increments the counter. No event is sent here, and nothing in this class ever
        // resets the count.
        lifelineUses++;
    }

    @Override
    public void setSettingEnabled(boolean correct) {
    }

    @Override
    public void trackAnswerReviewed(com.ellenix.biblemania.domain.game.info.Challenge gameInfo) {
    }

    @Override
    public void trackIapRestored() {
    }

    @Override
    public void trackPurchase(com.anjlab.android.iab.v3.SkuDetails productDetails, int coins) {
        trackEvent(productDetails.isSubscription ? "iap_subscription_purchased" : "iap_coins_" + coins + "_purchased");
    }

    @Override
    public void trackRewardedVideoOffer() {
        trackEvent("subscription_offer_rewarded_video_shown");
    }
}
