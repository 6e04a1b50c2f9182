package com.ellenix.biblemania.presentation.levelquiz;

import android.content.res.Resources;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.score.history.ScoreHistory;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersMapper;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersPresenter_MembersInjector;

import d.c.c_2;
import f.a.a_2;

/**
 * Creates a LevelPresenter through its constructor, then member injection. Each get() returns a
 * new instance and calls get() once on every provider.
 */
public final class LevelPresenterFactory implements c_2<LevelPresenter> {
    private final a_2<ReviewAnswersViewData> viewDataProvider;
    private final a_2<AppRouter> appRouterProvider;
    private final a_2<GameResourcesRepository> userResourcesInteractorProvider;
    private final a_2<ReviewAnswersMapper> reviewAnswersMapperProvider;
    private final a_2<ScoreHistory> levelInteractorProvider;
    private final a_2<Resources> resourcesProvider;
    private final a_2<MediaFlag> preferencesInteractorProvider;
    /**
     * Field names differ from what they hold. analyticsTrackerProvider gives the SoundPlayer,
     * appConfigProvider the InterstitialAds and errorReporterProvider the RewardedAds.
     * preferencesInteractorProvider gives the MediaFlag and quizRepositoryProvider the
     * AnalyticsEvents.
     */
    private final a_2<SoundPlayer> analyticsTrackerProvider;
    private final a_2<InterstitialAds> appConfigProvider;
    private final a_2<RewardedAds> errorReporterProvider;
    private final a_2<AnalyticsEvents> quizRepositoryProvider;

    public LevelPresenterFactory(a_2<ReviewAnswersViewData> viewDataProvider, a_2<AppRouter> appRouterProvider, a_2<GameResourcesRepository> userResourcesInteractorProvider, a_2<ReviewAnswersMapper> reviewAnswersMapperProvider, a_2<ScoreHistory> levelInteractorProvider, a_2<Resources> resourcesProvider, a_2<MediaFlag> preferencesInteractorProvider, a_2<SoundPlayer> analyticsTrackerProvider, a_2<InterstitialAds> appConfigProvider, a_2<RewardedAds> errorReporterProvider, a_2<AnalyticsEvents> quizRepositoryProvider) {
        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.userResourcesInteractorProvider = userResourcesInteractorProvider;
        this.reviewAnswersMapperProvider = reviewAnswersMapperProvider;
        this.levelInteractorProvider = levelInteractorProvider;
        this.resourcesProvider = resourcesProvider;
        this.preferencesInteractorProvider = preferencesInteractorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appConfigProvider = appConfigProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.quizRepositoryProvider = quizRepositoryProvider;
    }

    @Override
    public LevelPresenter get() {
        // Only six of the eleven providers feed the constructor. The other five are applied after
        // it returns, so LevelPresenter's constructor chain cannot rely on them.
        LevelPresenter instance = new LevelPresenter(this.viewDataProvider.get(), this.appRouterProvider.get(), this.userResourcesInteractorProvider.get(), this.reviewAnswersMapperProvider.get(), this.levelInteractorProvider.get(), this.resourcesProvider.get());
        BaseScreenMembersInjector.injectMediaInteractor(instance, this.preferencesInteractorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, this.analyticsTrackerProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, this.appConfigProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, this.errorReporterProvider.get());
        // The event tracker is set through ReviewAnswersPresenter's injector, not the base screen
        // one. It is the last member filled before the presenter is returned.
        ReviewAnswersPresenter_MembersInjector.injectEventTracker(instance, this.quizRepositoryProvider.get());
        return instance;
    }

    /**
     * Same as the constructor, with the eleven arguments passed through in order. A change to one
     * parameter list must also be made to the other.
     */
    public static LevelPresenterFactory create(a_2<ReviewAnswersViewData> viewDataProvider, a_2<AppRouter> appRouterProvider, a_2<GameResourcesRepository> userResourcesInteractorProvider, a_2<ReviewAnswersMapper> reviewAnswersMapperProvider, a_2<ScoreHistory> levelInteractorProvider, a_2<Resources> resourcesProvider, a_2<MediaFlag> preferencesInteractorProvider, a_2<SoundPlayer> analyticsTrackerProvider, a_2<InterstitialAds> appConfigProvider, a_2<RewardedAds> errorReporterProvider, a_2<AnalyticsEvents> quizRepositoryProvider) {
        return new LevelPresenterFactory(viewDataProvider, appRouterProvider, userResourcesInteractorProvider, reviewAnswersMapperProvider, levelInteractorProvider, resourcesProvider, preferencesInteractorProvider, analyticsTrackerProvider, appConfigProvider, errorReporterProvider, quizRepositoryProvider);
    }
}
