/*
 * Builds LatestAnswerPresenter for Dagger in three ordered steps: construct it with view data,
 * router, progress source, resources and user-resources repository; inject four base-screen
 * members through BaseScreenMembersInjector; and finally set the event tracker through
 * LatestAnswerPresenterInjector. Each get call asks every provider once and returns a new
 * presenter. The providers are stored unchanged by the constructor and by the static create
 * method, which only forwards its arguments.
 */
package com.ellenix.biblemania.reviewanswers.latest;

import android.content.res.Resources;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.game.progress.GameProgress;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestAnswerPresenterFactory implements Factory<LatestAnswerPresenter> {

    private final Provider<LatestAnswerViewData> viewDataProvider;
    private final Provider<AppRouter> routerProvider;
    private final Provider<GameProgress> answersInteractorProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<GameResourcesRepository> userResourcesInteractorProvider;
    /**
     * Supplies the MediaFlag passed to injectMediaInteractor.
     */
    private final Provider<MediaFlag> settingsInteractorProvider;
    /**
     * Supplies the SoundPlayer passed to injectSoundPlayer, which playBlipSound relies on through
     * playSounds.
     */
    private final Provider<SoundPlayer> analyticsProvider;
    /**
     * Supplies the InterstitialAds passed to injectInterstitialAdsManager.
     */
    private final Provider<InterstitialAds> appPreferencesProvider;
    /**
     * Supplies the RewardedAds passed to injectRewardedAdsManager.
     */
    private final Provider<RewardedAds> remoteConfigProvider;
    /**
     * Supplies the AnalyticsEvents set last, through LatestAnswerPresenterInjector.
     */
    private final Provider<AnalyticsEvents> eventTrackerProvider;

    public LatestAnswerPresenterFactory(Provider<LatestAnswerViewData> viewDataProvider,
                                        Provider<AppRouter> routerProvider,
                                        Provider<GameProgress> answersInteractorProvider,
                                        Provider<Resources> resourcesProvider,
                                        Provider<GameResourcesRepository> userResourcesInteractorProvider,
                                        Provider<MediaFlag> settingsInteractorProvider,
                                        Provider<SoundPlayer> analyticsProvider,
                                        Provider<InterstitialAds> appPreferencesProvider,
                                        Provider<RewardedAds> remoteConfigProvider,
                                        Provider<AnalyticsEvents> eventTrackerProvider) {
        this.viewDataProvider = viewDataProvider;
        this.routerProvider = routerProvider;
        this.answersInteractorProvider = answersInteractorProvider;
        this.resourcesProvider = resourcesProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.analyticsProvider = analyticsProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; the argument order must match the
     * constructor's, since each slot is positional.
     */
    public static LatestAnswerPresenterFactory create(Provider<LatestAnswerViewData> viewDataProvider,
                                                   Provider<AppRouter> routerProvider,
                                                   Provider<GameProgress> answersInteractorProvider,
                                                   Provider<Resources> resourcesProvider,
                                                   Provider<GameResourcesRepository> userResourcesInteractorProvider,
                                                   Provider<MediaFlag> settingsInteractorProvider,
                                                   Provider<SoundPlayer> analyticsProvider,
                                                   Provider<InterstitialAds> appPreferencesProvider,
                                                   Provider<RewardedAds> remoteConfigProvider,
                                                   Provider<AnalyticsEvents> eventTrackerProvider) {
        return new LatestAnswerPresenterFactory(viewDataProvider,
                routerProvider,
                answersInteractorProvider,
                resourcesProvider,
                userResourcesInteractorProvider,
                settingsInteractorProvider,
                analyticsProvider,
                appPreferencesProvider,
                remoteConfigProvider,
                eventTrackerProvider);
    }

    @Override
    public LatestAnswerPresenter get() {
        // Only the first five providers feed the constructor; the other five are applied as member
        // injections below.
        LatestAnswerPresenter latestAnswerPresenter = new LatestAnswerPresenter(viewDataProvider.get(),
                routerProvider.get(),
                answersInteractorProvider.get(),
                resourcesProvider.get(),
                userResourcesInteractorProvider.get());
        // Base members are injected after construction, so the presenter constructor must not use
        // them.
        BaseScreenMembersInjector.injectMediaInteractor(latestAnswerPresenter, settingsInteractorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(latestAnswerPresenter, analyticsProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(latestAnswerPresenter, appPreferencesProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(latestAnswerPresenter, remoteConfigProvider.get());
        // The event tracker is set last; until this line getEventTracker would return null.
        LatestAnswerPresenterInjector.injectEventTracker(latestAnswerPresenter, eventTrackerProvider.get());
        return latestAnswerPresenter;
    }
}
