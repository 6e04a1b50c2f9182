/*
 * Dagger factory that builds a LevelSelectPresenter on each get call. Three providers feed the
 * constructor, four feed the shared base-screen member injection, and the analytics provider is
 * applied through the level select injector. Each get reads every provider again and returns a new
 * presenter, so whether collaborators are shared depends on the providers' scopes.
 */
package com.ellenix.biblemania.presentation.view.quizquest.levelselect;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.level.repository.LevelRepository;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelSelectPresenterFactory implements Factory<LevelSelectPresenter> {
    private final Provider<LevelSelectViewData> viewData;
    private final Provider<AppRouter> appRouter;
    /**
     * Supplies the repository the presenter uses to load levels and single level results.
     */
    private final Provider<LevelRepository> levelRepository;
    private final Provider<MediaFlag> mediaFlag;
    private final Provider<SoundPlayer> soundPlayer;
    private final Provider<InterstitialAds> interstitialAds;
    private final Provider<RewardedAds> rewardedAds;
    /**
     * Must be applied before the presenter's onStart or onLevelClicked runs, since both throw when
     * the tracker is unset.
     */
    private final Provider<AnalyticsEvents> eventTracker;

    @Override
    public LevelSelectPresenter get() {
        LevelSelectPresenter instance = new LevelSelectPresenter((LevelSelectViewData)this.viewData.get(), (AppRouter)this.appRouter.get(), (LevelRepository)this.levelRepository.get());
        BaseScreenMembersInjector.injectMediaInteractor(instance, (MediaFlag)this.mediaFlag.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, (SoundPlayer)this.soundPlayer.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, (InterstitialAds)this.interstitialAds.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, (RewardedAds)this.rewardedAds.get());
        // The tracker is set last; the presenter is returned only after every member has been
        // injected.
        LevelSelectEventTrackerInjector.setEventTracker(instance, (AnalyticsEvents)this.eventTracker.get());
        return instance;
    }

    public LevelSelectPresenterFactory(Provider<LevelSelectViewData> viewData, Provider<AppRouter> appRouter, Provider<LevelRepository> levelRepository, Provider<MediaFlag> mediaFlag, Provider<SoundPlayer> soundPlayer, Provider<InterstitialAds> interstitialAds, Provider<RewardedAds> rewardedAds, Provider<AnalyticsEvents> eventTracker) {
        this.viewData = viewData;
        this.appRouter = appRouter;
        this.levelRepository = levelRepository;
        this.mediaFlag = mediaFlag;
        this.soundPlayer = soundPlayer;
        this.interstitialAds = interstitialAds;
        this.rewardedAds = rewardedAds;
        this.eventTracker = eventTracker;
    }

    /**
     * Static entry point that only forwards to the constructor; no provider is read until get is
     * called.
     */
    public static LevelSelectPresenterFactory create(Provider<LevelSelectViewData> viewData, Provider<AppRouter> appRouter, Provider<LevelRepository> levelRepository, Provider<MediaFlag> mediaFlag, Provider<SoundPlayer> soundPlayer, Provider<InterstitialAds> interstitialAds, Provider<RewardedAds> rewardedAds, Provider<AnalyticsEvents> eventTracker) {
        return new LevelSelectPresenterFactory(viewData, appRouter, levelRepository, mediaFlag, soundPlayer, interstitialAds, rewardedAds, eventTracker);
    }
}
