/*
 * Builds a SplashPresenter from nine providers in two steps. Five values go to the constructor,
 * and four more are then set on the new instance through BaseScreenMembersInjector. The providers
 * are stored untouched, and each one is queried again on every get(). Whether two presenters share
 * a dependency therefore depends on how that provider is scoped.
 */
package com.ellenix.biblemania.splash;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    private final Provider<SplashViewData> viewDataProvider;
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<SessionManager> userSessionProvider;
    private final Provider<GameResourcesRepository> userResourcesInteractorProvider;
    private final Provider<SplashMapper> splashMapperProvider;
    /**
     * Supplies the MediaFlag that is passed to injectMediaInteractor.
     */
    private final Provider<MediaFlag> interactorProvider;
    /**
     * Supplies the SoundPlayer that is passed to injectSoundPlayer.
     */
    private final Provider<SoundPlayer> trackerProvider;
    /**
     * Supplies the InterstitialAds that is passed to injectInterstitialAdsManager.
     */
    private final Provider<InterstitialAds> resourcesViewProvider;
    /**
     * Supplies the RewardedAds that is passed to injectRewardedAdsManager.
     */
    private final Provider<RewardedAds> navigatorProvider;

    @Override
    public SplashPresenter get() {
        // Each provider is called exactly once per get(), in parameter order: view data, router,
        // session, resources repository, mapper.
        SplashPresenter instance = new SplashPresenter(this.viewDataProvider.get(),
                this.appRouterProvider.get(),
                this.userSessionProvider.get(),
                this.userResourcesInteractorProvider.get(),
                this.splashMapperProvider.get());
        // Member injection comes after construction, so these four members are not yet set while
        // the SplashPresenter constructor runs, and the constructor must not use them.
        BaseScreenMembersInjector.injectMediaInteractor(instance, this.interactorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, this.trackerProvider.get());
        BaseScreenMembersInjector
                .injectInterstitialAdsManager(instance, this.resourcesViewProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, this.navigatorProvider.get());
        return instance;
    }

    /**
     * Only stores the providers. Nothing is resolved until get() runs.
     */
    public SplashPresenterFactory(Provider<SplashViewData> viewDataProvider, 
            Provider<AppRouter> appRouterProvider, 
            Provider<SessionManager> userSessionProvider, 
            Provider<GameResourcesRepository> userResourcesInteractorProvider, 
            Provider<SplashMapper> splashMapperProvider, 
            Provider<MediaFlag> interactorProvider, 
            Provider<SoundPlayer> trackerProvider, 
            Provider<InterstitialAds> resourcesViewProvider, 
            Provider<RewardedAds> navigatorProvider) {
        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.userSessionProvider = userSessionProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.splashMapperProvider = splashMapperProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
        this.resourcesViewProvider = resourcesViewProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static SplashPresenterFactory create(Provider<SplashViewData> viewDataProvider, 
            Provider<AppRouter> appRouterProvider, 
            Provider<SessionManager> userSessionProvider, 
            Provider<GameResourcesRepository> userResourcesInteractorProvider, 
            Provider<SplashMapper> splashMapperProvider, 
            Provider<MediaFlag> interactorProvider, 
            Provider<SoundPlayer> trackerProvider, 
            Provider<InterstitialAds> resourcesViewProvider, 
            Provider<RewardedAds> navigatorProvider) {
        return new SplashPresenterFactory(viewDataProvider, appRouterProvider, userSessionProvider,
                userResourcesInteractorProvider, splashMapperProvider, interactorProvider, trackerProvider,
                resourcesViewProvider, navigatorProvider);
    }
}
