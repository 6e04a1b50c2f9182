/*
 * Dagger factory that builds a new SignUpPresenter on each get call. The first five providers feed
 * the constructor. The other five are read only after construction and are handed to
 * BaseScreenMembersInjector and AuthViewModelInjector. Every provider is asked again on each get,
 * so whether dependencies are shared between presenters depends on how those providers are scoped.
 */
package com.ellenix.biblemania.signup;

import android.content.res.Resources;

import com.ellenix.biblemania.data.analytics.trackers.registration.RegistrationAnalytics;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.auth.base.AuthViewModelInjector;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
  private final Provider<SignUpViewData> viewDataProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<SessionManager> userSessionProvider;

  private final Provider<HistoryRepository> authInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Supplies the MediaFlag passed to injectMediaInteractor.
   */
  private final Provider<MediaFlag> profileProvider;

  /**
   * Supplies the SoundPlayer passed to injectSoundPlayer.
   */
  private final Provider<SoundPlayer> analyticsProvider;

  /**
   * Supplies the InterstitialAds passed to injectInterstitialAdsManager.
   */
  private final Provider<InterstitialAds> preferencesProvider;

  /**
   * Supplies the RewardedAds passed to injectRewardedAdsManager.
   */
  private final Provider<RewardedAds> eventTrackerProvider;

  /**
   * Supplies the RegistrationAnalytics passed to injectRegistrationAnalytics.
   */
  private final Provider<RegistrationAnalytics> networkProvider;

  public SignUpPresenterFactory(
      Provider<SignUpViewData> viewDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<HistoryRepository> authInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaFlag> profileProvider,
      Provider<SoundPlayer> analyticsProvider,
      Provider<InterstitialAds> preferencesProvider,
      Provider<RewardedAds> eventTrackerProvider,
      Provider<RegistrationAnalytics> networkProvider
  ) {
    this.viewDataProvider = viewDataProvider;
    this.appRouterProvider = appRouterProvider;
    this.userSessionProvider = userSessionProvider;
    this.authInteractorProvider = authInteractorProvider;
    this.resourcesProvider = resourcesProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.preferencesProvider = preferencesProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Static equivalent of the constructor; the arguments are passed through in the same order.
   */
  public static SignUpPresenterFactory create(
      Provider<SignUpViewData> viewDataProvider,
      Provider<AppRouter> appRouterProvider,
      Provider<SessionManager> userSessionProvider,
      Provider<HistoryRepository> authInteractorProvider,
      Provider<Resources> resourcesProvider,
      Provider<MediaFlag> profileProvider,
      Provider<SoundPlayer> analyticsProvider,
      Provider<InterstitialAds> preferencesProvider,
      Provider<RewardedAds> eventTrackerProvider,
      Provider<RegistrationAnalytics> networkProvider
  ) {
    return new SignUpPresenterFactory(viewDataProvider, appRouterProvider, userSessionProvider, authInteractorProvider, resourcesProvider, profileProvider, analyticsProvider, preferencesProvider, eventTrackerProvider, networkProvider);
  }

  @Override
  public SignUpPresenter get() {
    // Construction comes first, so neither SignUpPresenter's constructor nor BaseAuthViewModel's
    // can use the five dependencies passed below.
    SignUpPresenter instance = new SignUpPresenter(viewDataProvider.get(), appRouterProvider.get(), userSessionProvider.get(), authInteractorProvider.get(), resourcesProvider.get());
    BaseScreenMembersInjector.injectMediaInteractor(instance, profileProvider.get());
    BaseScreenMembersInjector.injectSoundPlayer(instance, analyticsProvider.get());
    BaseScreenMembersInjector.injectInterstitialAdsManager(instance, preferencesProvider.get());
    BaseScreenMembersInjector.injectRewardedAdsManager(instance, eventTrackerProvider.get());
    // The auth-specific dependency is passed last, after the four screen-level ones, and only then
    // is the presenter returned.
    AuthViewModelInjector.injectRegistrationAnalytics(instance, networkProvider.get());
    return instance;
  }
}
