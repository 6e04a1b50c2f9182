/*
 * Builds SignInSuccessPresenter instances for Dagger. Five providers feed the constructor and five
 * more feed static member injectors, which run on the finished object. A new presenter comes from
 * each get() call. Field names do not always match what they carry; the type parameter shows the
 * real dependency, e.g. hapticFeedbackProvider supplies RewardedAds.
 */
package com.ellenix.biblemania.presentation.auth.success;

import android.content.res.Resources;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.data.analytics.trackers.registration.RegistrationAnalytics;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.auth.base.AuthViewModelInjector;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInSuccessPresenterFactory implements Factory<SignInSuccessPresenter> {
  private final Provider<SignInSuccessData> viewDataProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<HistoryRepository> authInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the MediaFlag passed to injectMediaInteractor.
   */
  private final Provider<MediaFlag> profileInteractorProvider;

  /**
   * Supplies the SoundPlayer passed to injectSoundPlayer.
   */
  private final Provider<SoundPlayer> analyticsProvider;

  /**
   * Supplies the InterstitialAds passed to injectInterstitialAdsManager.
   */
  private final Provider<InterstitialAds> soundPlayerProvider;

  /**
   * Supplies the RewardedAds passed to injectRewardedAdsManager.
   */
  private final Provider<RewardedAds> hapticFeedbackProvider;

  /**
   * Supplies the RegistrationAnalytics passed to the auth-level injector.
   */
  private final Provider<RegistrationAnalytics> sessionStoreProvider;

  /**
   * Only stores the providers. Each one is asked for a value later, once per call to get().
   */
  public SignInSuccessPresenterFactory(
      Provider<SignInSuccessData> viewDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<HistoryRepository> authInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaFlag> profileInteractorProvider,
      Provider<SoundPlayer> analyticsProvider,
      Provider<InterstitialAds> soundPlayerProvider,
      Provider<RewardedAds> hapticFeedbackProvider,
      Provider<RegistrationAnalytics> sessionStoreProvider) {
    this.viewDataProvider = viewDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.userSessionProvider = userSessionProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.analyticsProvider = analyticsProvider;
    this.soundPlayerProvider = soundPlayerProvider;
    this.hapticFeedbackProvider = hapticFeedbackProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Member injection happens only after the constructor returns. The presenter's constructors
   * therefore must not rely on the media flag, sound player, ad managers or registration
   * analytics.
   */
  @Override
  public SignInSuccessPresenter get() {
    SignInSuccessPresenter instance =
        new SignInSuccessPresenter(
            viewDataProvider.get(),
            appRouterProvider.get(),
            userSessionProvider.get(),
            authInteractorProvider.get(),
            resourcesProvider.get());
    // The four screen-level members are set first and the registration analytics last, all on the
    // same constructed instance.
    BaseScreenMembersInjector.injectMediaInteractor(instance, profileInteractorProvider.get());
    BaseScreenMembersInjector.injectSoundPlayer(instance, analyticsProvider.get());
    BaseScreenMembersInjector.injectInterstitialAdsManager(instance, soundPlayerProvider.get());
    BaseScreenMembersInjector.injectRewardedAdsManager(instance, hapticFeedbackProvider.get());
    AuthViewModelInjector.injectRegistrationAnalytics(instance, sessionStoreProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same ten providers in the same
   * order.
   */
  public static SignInSuccessPresenterFactory create(
      Provider<SignInSuccessData> viewDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<HistoryRepository> authInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaFlag> profileInteractorProvider,
      Provider<SoundPlayer> analyticsProvider,
      Provider<InterstitialAds> soundPlayerProvider,
      Provider<RewardedAds> hapticFeedbackProvider,
      Provider<RegistrationAnalytics> sessionStoreProvider) {
    return new SignInSuccessPresenterFactory(
        viewDataProvider,
        appRouterProvider,
        userSessionProvider,
        authInteractorProvider,
        resourcesProvider,
        profileInteractorProvider,
        analyticsProvider,
        soundPlayerProvider,
        hapticFeedbackProvider,
        sessionStoreProvider);
  }
}
