package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for Google Mobile Ads' reward (play-services-ads is not served). The app only learns
 * that a reward was earned and reads nothing from it.
 */
public interface RewardItem {
}
