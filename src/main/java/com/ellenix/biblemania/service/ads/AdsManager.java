/*
 * Loads, caches and shows Google Mobile Ads interstitial and rewarded ads, keyed by each
 * placement's string resource id, whose string value is the ad unit id. The load methods create an
 * ad on the first request and later refresh it only when it is not loaded. The show methods look
 * the ad up in the same maps and refuse when the user is premium, the ad is missing or it is not
 * loaded. The premium flag blocks interstitials outright but blocks rewarded ads only when callers
 * pass checkPremium. Rewarded ads also need an activity from setActivity, which onPause clears,
 * and both the context and the activity are held weakly.
 */
package com.ellenix.biblemania.service.ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ellenix.biblemania.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public final class AdsManager implements InterstitialAds, RewardedAds {
    /**
     * Cached interstitials per placement; an entry stays until destroyInterstitialAds removes it.
     */
    private final Map<Integer, PublisherInterstitialAd> interstitialAds; // Map<PlacementResId, Ad>
    /**
     * Starts empty; setActivity replaces the reference and onPause clears it.
     */
    private WeakReference<Activity> activityRef;
    private final Map<Integer, RewardedAd> rewardedAds; // <PlacementResId, Ad>
    private final Resources resources;
    /**
     * Held weakly; once it is collected, no new ads can be created and the load methods do nothing
     * for new placements.
     */
    private final WeakReference<Context> contextRef;

    /**
     * Stays false until setPremium is called.
     */
    private boolean premium;

    public AdsManager(Context context, Resources resources) {
        this.resources = resources;
        this.contextRef = new WeakReference<>(context);
        this.interstitialAds = new HashMap<>();
        this.activityRef = new WeakReference<>(null);
        this.rewardedAds = new HashMap<>();
    }

    @Override
    public void setPremium(boolean isPremium) {
        premium = isPremium;
        Timber.d("Set is premium = " + isPremium);
    }

    @Override
    public void loadInterstitialAds(int... placementResIds) {
        // Premium users trigger no interstitial loads at all, and ads that are already cached stay
        // in the map.
        if (this.isNotPremium()) {
            // One request object is shared by every placement in this call.
            PublisherAdRequest request = new PublisherAdRequest.Builder().build();

            for(int placementResId: placementResIds) {
                PublisherInterstitialAd current = this.interstitialAds.get(placementResId);
                String id;
                Context context;
                InterstitialListener listener;
                // For an existing entry, a reload happens only when the ad is not loaded, which
                // covers both a failed load and one still in flight.
                if (current != null) {
                    if (!current.isLoaded()) {
                        current.loadAd(request);
                        Timber.d("Reload Ad: " + getPlacementName(placementResId));
                    }
                } else {
                    context = contextRef.get();
                    if (context == null) {
                        // Returns from the whole method, so placements after this one in the same
                        // call are skipped as well.
                        return;
                    }

                    // The placement's string resource value serves as the ad unit id.
                    id = resources.getString(placementResId);
                    current = new PublisherInterstitialAd(context);
                    current.setAdUnitId(id);
                    listener = this.createInterstitialListener(getPlacementName(placementResId));
                    // This listener only logs; showInterstitialAd later replaces it with the
                    // caller's listener.
                    current.setAdListener(listener);
                    current.loadAd(request);
                    this.interstitialAds.put(placementResId, current);
                    Timber.d("Load Ad " + getPlacementName(placementResId));
                }
            }
        }
    }

    @Override
    public void destroyInterstitialAds(int... placementResIds) {
        for(int placementResId: placementResIds) {
            // Drops only the cached reference and ignores unknown ids; a later load creates a
            // fresh ad for the placement.
            if (this.interstitialAds.remove(placementResId) != null) {
                Timber.d("Removed Ad " + getPlacementName(placementResId));
            }
        }
    }

    @Override
    public void destroyRewardedAds(int... placementResIds) {
        for(int placementResId: placementResIds) {
            if (this.rewardedAds.remove(placementResId) != null) {
                Timber.d("Removed RW " + getPlacementName(placementResId));
            }
        }
    }

    @Override
    public void onPause() {
        // After this call, showRewardedAd fails on a null activity until setActivity is called
        // again.
        this.activityRef.clear();
    }

    @Override
    public boolean showInterstitialAd(int placementResId, AdListener adListener) {
        // The checks run in a fixed order and only the first failing one is logged, so a premium
        // user is reported as premium even if the ad is also missing.
        PublisherInterstitialAd ad = this.interstitialAds.get(placementResId);
        boolean success = false;
        if (this.premium) {
            Timber.d("InterstitialAdsManager: can't show ad, premium user.");
        } else if (ad == null) {
            Timber.d("InterstitialAdsManager: can't show ad, ad is null.");
        } else if (!ad.isLoaded()) {
            Timber.d("InterstitialAdsManager: can't show ad, ad not loaded yet.");
        } else {
            // The caller's listener replaces the logging listener for this show and for any later
            // events on the same ad object.
            ad.setAdListener(adListener);
            ad.show();
            Timber.d("InterstitialAdsManager: show ad " + getPlacementName(placementResId) + ".");
            success = true;
        }

        return success;
    }

    /**
     * {@inheritDoc}.
     *
     * @param checkPremium Don't load rewarded video ads to premium users.
     */
    @Override
    public void loadRewardedAds(int[] placementResId, boolean checkPremium) {
        // Equivalent to !checkPremium || !premium, so loading is skipped only when both flags are
        // set.
        if (!checkPremium || checkPremium && !this.premium) {
            Context context = contextRef.get();
            if (context != null) {

                for(int placement: placementResId) {
                    RewardedAd current = this.rewardedAds.get(placement);
                    // Unlike interstitials, an unloaded rewarded ad is replaced by a new
                    // RewardedAd with its own load request, and a loaded ad is left as it is.
                    if (current == null) {
                        this.rewardedAds.put(placement, this.createRewardedAd(context, placement));
                        Timber.d("Load RW " + getPlacementName(placement));
                    } else if (!current.isLoaded()) {
                        this.rewardedAds.put(placement, this.createRewardedAd(context, placement));
                        Timber.d("Reload RW " + getPlacementName(placement));
                    }
                }
            }
        }
    }

    /**
     * {@inheritDoc}.
     *
     * @return If shown, returns true and false otherwise.
     * @param checkPremium Don't show rewarded video ads to premium users if true.
     */
    @Override
    public boolean showRewardedAd(int placementResId, RewardedAdCallback adCallback, boolean checkPremium) {
        // With checkPremium false, premium users pass the first check and can still be shown the
        // ad.
        Activity activity = this.activityRef.get();
        RewardedAd ad = this.rewardedAds.get(placementResId);
        boolean success = false;
        if (this.premium && checkPremium) {
            Timber.d("RewardedAdsManager: can't show rewarded, premium user.");
        } else if (activity == null) {
            Timber.d("RewardedAdsManager: can't show rewarded, activity is null.");
        } else if (ad == null) {
            Timber.d("RewardedAdsManager: can't show rewarded, ad is null.");
        } else if (!ad.isLoaded()) {
            Timber.d("RewardedAdsManager: can't show rewarded, ad not loaded yet.");
        } else {
            // The caller's callback receives the show events, while the load callback was attached
            // when the ad was created.
            ad.show(activity, adCallback);
            Timber.d("RewardedAdsManager: show " + getPlacementName(placementResId));
            success = true;
        }

        return success;
    }

    @Override
    public boolean isRewardedAdLoaded(int placementResId) {
        RewardedAd ad = this.rewardedAds.get(placementResId);
        // Unknown placements report false instead of throwing.
        return ad != null ? ad.isLoaded() : false;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    private boolean isNotPremium() {
        return !this.premium;
    }

    /**
     * Creates the ad and starts its load in one step, so the returned ad is not yet loaded and
     * callers must check isLoaded before showing it.
     */
    private RewardedAd createRewardedAd(Context context, int placementResId) {
        String placementId = this.resources.getString(placementResId);
        PublisherAdRequest request = (new PublisherAdRequest.Builder()).build();
        RewardedAd ad = new RewardedAd(context, placementId);
        ad.loadAd(request, this.createRewardedListener(getPlacementName(placementResId)));
        return ad;
    }

    private RewardedListener createRewardedListener(String placementName) {
        return new RewardedListener(placementName);
    }

    private InterstitialListener createInterstitialListener(String placementName) {
        return new InterstitialListener(placementName);
    }

    /**
     * Static load listener that only logs success or failure under the placement's readable name
     * and keeps no reference to the manager.
     */
    static final class InterstitialListener extends AdListener {

        final String placementName;

        InterstitialListener(String placementName) {
            super();

            this.placementName = placementName;
        }

        public void onAdLoaded() {
            Timber.d("Interstitial " + placementName + " loaded");
        }

        public void onAdFailedToLoad(int errorCode) {
            Timber.d("Interstitial " + placementName + " failed, code " + errorCode);
        }
    }

    /**
     * Plays the same logging role for rewarded ad loads.
     */
    static final class RewardedListener extends RewardedAdLoadCallback {

        final String placementName;

        RewardedListener(String placementName) {
            super();

            this.placementName = placementName;
        }

        public void onRewardedAdLoaded() {
            Timber.d("Rewarded " + placementName + " loaded");
        }

        public void onRewardedAdFailedToLoad(int errorCode) {
            Timber.d("Rewarded " + placementName + " failed, code " + errorCode);
        }
    }

    /**
     * Maps placement resource ids to short names used only in log messages, and any unmapped id is
     * logged as Unknown!.
     */
    private String getPlacementName(int placementResId) {
        String result;
        switch (placementResId) {
            case R.string.ads_bonus_question_placement:
                result = "Bonus";
                break;
            case R.string.ads_close_dc:
                result = "Close DC";
                break;
            case R.string.ads_double_gift_1_3_placement:
                result = "DG 1-3";
                break;
            case R.string.ads_double_gift_4_7_placement:
                result = "DG 4-7";
                break;
            case R.string.ads_exit_dc:
                result = "Exit DC";
                break;
            case R.string.ads_iap_free_coins_placement:
                result = "IAP";
                break;
            case R.string.ads_play_next_level:
                result = "Play Next Level";
                break;
            case R.string.ads_play_qq:
                result = "Play QQ";
                break;
            case R.string.ads_replay_level:
                result = "Replay Level";
                break;
            case R.string.ads_reload_lives_placement:
                result = "Reload Lives";
                break;
            case R.string.ads_skip_question_placement:
                result = "Skip Question";
                break;
            case R.string.ads_start_game:
                result = "Start Game";
                break;
            case R.string.ads_startup:
                result = "Startup";
                break;
            default:
                result = "Unknown!";
        }
        return result;
    }
}
