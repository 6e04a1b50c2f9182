package com.ellenix.biblemania.service.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

/**
 * Controller of rewarded ad units.
 */
public interface RewardedAds {

    /**
     * @param activity To show rewarded video from.
     */
    void setActivity(Activity activity);

    /**
     * Clear the activity reference.
     */
    void onPause();

    void loadRewardedAds(int[] placementResId, boolean checkPremium);

    boolean showRewardedAd(int placementResId, RewardedAdCallback adCallback, boolean checkPremium);

    boolean isRewardedAdLoaded(int placementResId);

    void destroyRewardedAds(int... placementResIds);

    final class DefaultArgs {

        /**
         * Default values for args.
         *
         * @param rewardedAds To set default args for its {@link RewardedAds#loadRewardedAds(int[], boolean)}.
         * @param placementResId Placement resource ids of the placements to load ads for.
         * @param checkPremium Check if the user has premium when triggering ad loading (if already has, don't load these ads).
         * @param defaultsMask Mask representing default arguments in the call.
         * @param marker Must be null; a non-null value marks an unsupported super call.
         */
        public static void loadRewardedAds(RewardedAds rewardedAds, int[] placementResId, boolean checkPremium, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadRewardedAds");
            }
            rewardedAds.loadRewardedAds(placementResId, (defaultsMask & 2) != 0 ? true : checkPremium);
        }

        /**
         * Default values for args.
         *
         * @param rewardedAds To set default args for its {@link RewardedAds#showRewardedAd(int, RewardedAdCallback, boolean)}.
         * @param placementResId Placement resource id of the placement to show ad for.
         * @param checkPremium Whether to check if user has premium.
         * @param defaultsMask Mask representing default arguments in the call.
         * @param marker Must be null; a non-null value marks an unsupported super call.
         */
        public static boolean showRewardedAds(RewardedAds rewardedAds, int placementResId, RewardedAdCallback adCallback, boolean checkPremium, int defaultsMask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showRewardedAds");
            }
            return rewardedAds.showRewardedAd(placementResId, adCallback, (defaultsMask & 4) != 0 ? true : checkPremium);
        }
    }
}
