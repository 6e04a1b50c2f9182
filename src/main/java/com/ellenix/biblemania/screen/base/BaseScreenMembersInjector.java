/*
 * Dagger members injector that sets the four service fields BaseScreen does not take through its
 * constructor: media flag, sound player, interstitial ads and rewarded ads. Each injectMembers
 * call pulls one value from every provider and writes it straight into the field. Code in
 * BaseScreen that uses these services, such as onStart reading the media flag, therefore depends
 * on this having run first. The static setters each write one field and can be called on their
 * own.
 */
package com.ellenix.biblemania.screen.base;

import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.core.sound.SoundPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseScreenMembersInjector<TViewData extends BaseViewData> implements MembersInjector<BaseScreen<TViewData>> {
  private final Provider<MediaFlag> mediaInteractorProvider;

  private final Provider<SoundPlayer> soundManagerProvider;

  private final Provider<InterstitialAds> interstitialAdsManagerProvider;

  private final Provider<RewardedAds> rewardedAdsManagerProvider;

  public BaseScreenMembersInjector(Provider<MediaFlag> mediaInteractorProvider,
      Provider<SoundPlayer> soundManagerProvider,
      Provider<InterstitialAds> interstitialAdsManagerProvider,
      Provider<RewardedAds> rewardedAdsManagerProvider) {
    this.mediaInteractorProvider = mediaInteractorProvider;
    this.soundManagerProvider = soundManagerProvider;
    this.interstitialAdsManagerProvider = interstitialAdsManagerProvider;
    this.rewardedAdsManagerProvider = rewardedAdsManagerProvider;
  }

  /**
   * Assigns in a fixed order, media flag first and rewarded ads last, replacing any earlier
   * values.
   */
  @Override
  public void injectMembers(BaseScreen<TViewData> instance) {
    injectMediaInteractor(instance, mediaInteractorProvider.get());
    injectSoundPlayer(instance, soundManagerProvider.get());
    injectInterstitialAdsManager(instance, interstitialAdsManagerProvider.get());
    injectRewardedAdsManager(instance, rewardedAdsManagerProvider.get());
  }

  public static <TViewData extends BaseViewData> void injectMediaInteractor(BaseScreen<TViewData> instance,
      MediaFlag mediaInteractor) {
    instance.mediaInteractor = mediaInteractor;
  }

  public static <TViewData extends BaseViewData> void injectSoundPlayer(
      BaseScreen<TViewData> instance, SoundPlayer soundManager) {
    instance.soundManager = soundManager;
  }

  public static <TViewData extends BaseViewData> void injectInterstitialAdsManager(
      BaseScreen<TViewData> instance, InterstitialAds interstitialAdsManager) {
    instance.interstitialAdsManager = interstitialAdsManager;
  }

  /**
   * rewardedAdsManager is public in BaseScreen, while the other three fields are protected and
   * reached here through package access.
   */
  public static <TViewData extends BaseViewData> void injectRewardedAdsManager(
      BaseScreen<TViewData> instance, RewardedAds rewardedAdsManager) {
    instance.rewardedAdsManager = rewardedAdsManager;
  }
}
