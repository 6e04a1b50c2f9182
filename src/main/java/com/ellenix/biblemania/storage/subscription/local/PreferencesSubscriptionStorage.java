/*
 * Implements SubscriptionStorage by forwarding each call to a single getter or writer on the
 * shared PreferencesHelper. It keeps no state, so every value lives in the helper. Only
 * setScreenStateShown passes a value through; the other writers call argument-less mark methods on
 * the helper.
 */
package com.ellenix.biblemania.storage.subscription.local;

import com.ellenix.biblemania.storage.preferences.PreferencesHelper;

public final class PreferencesSubscriptionStorage implements SubscriptionStorage {

    /**
     * Injected helper that every read and write goes through; this class adds no caching over it.
     */
    private final PreferencesHelper preferences;

    @Override
    public void clearSubscription() {
        // Marks the double-gift-watched flag, which is the flag isExpired reads back.
        this.preferences.markSubsDoubleGiftWatched();
    }

    @Override
    public void setScreenStateShown(boolean state) {
        this.preferences.setSubsLockoutState(state);
    }

    @Override
    public void reset() {
        // Marks the gift-offer-viewed flag, which is the flag isSubscribed reads back.
        this.preferences.markSubsGiftOfferViewed();
    }

    @Override
    public boolean isScreenStateShown() {
        return this.preferences.isSubsLockoutState();
    }

    @Override
    public void markScreenShown() {
        this.preferences.markSubsBonusOfferViewed();
    }

    @Override
    public boolean isOfferViewed() {
        return this.preferences.isSubsBonusOfferViewed();
    }

    @Override
    public boolean isExpired() {
        return this.preferences.isSubsDoubleGiftWatched();
    }

    @Override
    public void markVideoWatched() {
        this.preferences.markSubsBonusVideoWatched();
    }

    @Override
    public boolean isSubscribed() {
        return this.preferences.isSubsGiftOfferViewed();
    }

    @Override
    public boolean isVideoWatched() {
        return this.preferences.isSubsBonusVideoWatched();
    }

    public PreferencesSubscriptionStorage(PreferencesHelper mPreferencesHelper) {
        this.preferences = mPreferencesHelper;
    }
}
