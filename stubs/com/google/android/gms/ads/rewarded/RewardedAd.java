package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

/**
 * Stand-in for Google Mobile Ads' rewarded ad (play-services-ads is not served). No network: a
 * load succeeds, unless a test says that the network has no ad to fill it. show() on a loaded ad
 * reports it opened, the reward earned, then closed, and uses the ad up; on an ad not loaded it
 * reports a failure to show. Callbacks are posted to the main thread.
 */
public class RewardedAd {
    /** Error code passed to onRewardedAdFailedToShow when the ad is not loaded. */
    private static final int ERROR_NOT_READY = 1;
    /** Error code passed to onRewardedAdFailedToLoad when the network has no ad. */
    private static final int ERROR_NO_FILL = 3;

    private static boolean noFill;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** For tests only: the network has no ad to give (true) and loads fail, or it has (false, the default). */
    public static void setNoFill(boolean noFill) {
        RewardedAd.noFill = noFill;
    }

    public void loadAd(PublisherAdRequest request, RewardedAdLoadCallback callback) {
        boolean filled = !noFill;
        mainThread.post(() -> {
            loaded = filled;
            if (filled) {
                callback.onRewardedAdLoaded();
            } else {
                callback.onRewardedAdFailedToLoad(ERROR_NO_FILL);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            mainThread.post(() -> callback.onRewardedAdFailedToShow(ERROR_NOT_READY));
            return;
        }
        loaded = false;
        mainThread.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        });
    }
}
