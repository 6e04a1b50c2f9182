/*
 * Tracks whether a rewarded ad paid out: opening clears the flag, an earned reward sets it, and
 * closing passes it to the subclass's onClosed. A failure to show becomes a RewardedVideoError for
 * reportError, which pushes a no-argument OptionalValue onto the subclass's relay.
 */
package com.ellenix.biblemania.ads;

import com.jakewharton.rxrelay2.PublishRelay;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.errors.ad.RewardedVideoError;

import kotlin.jvm.internal.Intrinsics;

public abstract class RewardedAdListener extends RewardedAdCallback {
  private boolean rewarded;

  public abstract PublishRelay<OptionalValue<Boolean>> getEvents();

  public abstract void onClosed(boolean rewarded);

  public void reportError(RewardedVideoError error) {
    Intrinsics.checkParameterIsNotNull(error, "error");
    getEvents().accept(new OptionalValue<>());
  }

  @Override
  public void onRewardedAdClosed() {
    onClosed(rewarded);
  }

  @Override
  public void onRewardedAdFailedToShow(int errorCode) {
    reportError(new RewardedVideoError(errorCode));
  }

  @Override
  public void onRewardedAdOpened() {
    // Reset for each showing, so a reward earned during an earlier ad cannot reach onClosed.
    rewarded = false;
  }

  @Override
  public void onUserEarnedReward(RewardItem p0) {
    Intrinsics.checkParameterIsNotNull(p0, "p0");
    rewarded = true;
  }
}
