/*
 * Dagger factory that builds a new DevotionPresenter on each get. Six dependencies are read from
 * their providers for the constructor. Four more, a MediaFlag, a SoundPlayer and the interstitial
 * and rewarded ad managers, are then injected into the base screen through
 * BaseScreenMembersInjector. Every value is taken from its Provider at call time, so whoever
 * supplies the providers decides whether instances are shared. create is a static shortcut to the
 * constructor.
 */
package com.ellenix.biblemania.devotion;

import android.content.res.Resources;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.devotion.repository.DevotionRepository;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DevotionPresenterFactory
        implements Factory<DevotionPresenter> {
    private final Provider<DevotionViewModel> viewDataProvider;
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<DevotionRepository> devotionInteractorProvider;
    private final Provider<GameResourcesRepository> userResourcesInteractorProvider;
    private final Provider<AnalyticsEvents> eventTrackerProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * Holds a MediaFlag provider, which get passes to injectMediaInteractor.
     */
    private final Provider<MediaFlag> resourceProvider;
    /**
     * Holds a SoundPlayer provider, which get passes to injectSoundPlayer.
     */
    private final Provider<SoundPlayer> navigatorProvider;
    /**
     * Holds an InterstitialAds provider, which get passes to injectInterstitialAdsManager.
     */
    private final Provider<InterstitialAds> analyticsProvider;
    /**
     * Holds a RewardedAds provider, which get passes to injectRewardedAdsManager.
     */
    private final Provider<RewardedAds> adsProvider;

    /**
     * Stores the providers without calling them, so no dependency is built until get. Null
     * providers are not checked here.
     */
    public DevotionPresenterFactory(Provider<DevotionViewModel> viewDataProvider,
                                    Provider<AppRouter> appRouterProvider, Provider<DevotionRepository> devotionInteractorProvider,
                                    Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<AnalyticsEvents> eventTrackerProvider,
                                    Provider<Resources> resourcesProvider, Provider<MediaFlag> resourceProvider,
                                    Provider<SoundPlayer> navigatorProvider, Provider<InterstitialAds> analyticsProvider,
                                    Provider<RewardedAds> adsProvider) {
        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.devotionInteractorProvider = devotionInteractorProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.eventTrackerProvider = eventTrackerProvider;
        this.resourcesProvider = resourcesProvider;
        this.resourceProvider = resourceProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.adsProvider = adsProvider;
    }

    /**
     * Takes the same argument order as the constructor. Each provider has a distinct type
     * argument, so misordered arguments fail to compile.
     */
    public static DevotionPresenterFactory create(Provider<DevotionViewModel> viewDataProvider,
                                                  Provider<AppRouter> appRouterProvider, Provider<DevotionRepository> devotionInteractorProvider,
                                                  Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<AnalyticsEvents> eventTrackerProvider,
                                                  Provider<Resources> resourcesProvider, Provider<MediaFlag> resourceProvider,
                                                  Provider<SoundPlayer> navigatorProvider, Provider<InterstitialAds> analyticsProvider,
                                                  Provider<RewardedAds> adsProvider) {
        return new DevotionPresenterFactory(viewDataProvider,
                appRouterProvider, devotionInteractorProvider,
                userResourcesInteractorProvider, eventTrackerProvider,
                resourcesProvider, resourceProvider,
                navigatorProvider, analyticsProvider,
                adsProvider);
    }

    @Override
    public DevotionPresenter get() {
        // Calls every provider once per get. The constructor arguments are resolved first, so the
        // presenter's null checks run before any field injection.
        DevotionPresenter instance =
                new DevotionPresenter(this.viewDataProvider.get(),
                        this.appRouterProvider.get(),
                        this.devotionInteractorProvider.get(),
                        this.userResourcesInteractorProvider.get(),
                        this.eventTrackerProvider.get(),
                        this.resourcesProvider.get());
        // Members are injected only after construction, so the presenter's constructor cannot use
        // the sound player or ad managers. They are in place before get returns.
        BaseScreenMembersInjector.injectMediaInteractor(instance, this.resourceProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, this.navigatorProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, this.analyticsProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, this.adsProvider.get());
        return instance;
    }
}
