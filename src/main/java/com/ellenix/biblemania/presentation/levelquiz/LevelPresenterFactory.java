/*
 * Builds a LevelPresenter for Dagger from eleven providers. get() pulls six values for the
 * constructor, then sets five more on the new instance through member-injector calls before
 * returning it, so callers receive a fully populated presenter. No provider is called until get(),
 * and each get() call asks every provider again and constructs a new presenter. create is a static
 * shortcut to the constructor with the same arguments in the same order.
 */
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

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelPresenterFactory implements Factory<LevelPresenter> {
    private final Provider<ReviewAnswersViewData> viewDataProvider;
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<GameResourcesRepository> userResourcesInteractorProvider;
    private final Provider<ReviewAnswersMapper> reviewAnswersMapperProvider;
    /**
     * Supplies the ScoreHistory that LevelPresenter uses to load question details by level id.
     */
    private final Provider<ScoreHistory> levelInteractorProvider;
    private final Provider<Resources> resourcesProvider;
    /**
     * These four providers supply the base-screen members injected in get(). Their field names do
     * not match their types, so go by the Provider type argument when wiring or changing them.
     */
    private final Provider<MediaFlag> preferencesInteractorProvider;
    private final Provider<SoundPlayer> analyticsTrackerProvider;
    private final Provider<InterstitialAds> appConfigProvider;
    private final Provider<RewardedAds> errorReporterProvider;
    /**
     * Supplies the event tracker, which is set through the ReviewAnswersPresenter member injector
     * rather than the base-screen injector.
     */
    private final Provider<AnalyticsEvents> quizRepositoryProvider;

    /**
     * Only stores the providers. None is called here, so dependencies are resolved separately on
     * each get() call.
     */
    public LevelPresenterFactory(Provider<ReviewAnswersViewData> viewDataProvider, Provider<AppRouter> appRouterProvider, Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<ReviewAnswersMapper> reviewAnswersMapperProvider, Provider<ScoreHistory> levelInteractorProvider, Provider<Resources> resourcesProvider, Provider<MediaFlag> preferencesInteractorProvider, Provider<SoundPlayer> analyticsTrackerProvider, Provider<InterstitialAds> appConfigProvider, Provider<RewardedAds> errorReporterProvider, Provider<AnalyticsEvents> quizRepositoryProvider) {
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
        // Argument order follows the LevelPresenter constructor: view data, router,
        // GameResourcesRepository, mapper, ScoreHistory, then Resources.
        LevelPresenter instance = new LevelPresenter(this.viewDataProvider.get(), this.appRouterProvider.get(), this.userResourcesInteractorProvider.get(), this.reviewAnswersMapperProvider.get(), this.levelInteractorProvider.get(), this.resourcesProvider.get());
        // Member injection runs after construction, so the presenter's constructor cannot use the
        // media flag, sound player, ad managers or event tracker. They are in place only once
        // get() returns.
        BaseScreenMembersInjector.injectMediaInteractor(instance, this.preferencesInteractorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, this.analyticsTrackerProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, this.appConfigProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, this.errorReporterProvider.get());
        ReviewAnswersPresenter_MembersInjector.injectEventTracker(instance, this.quizRepositoryProvider.get());
        return instance;
    }

    /**
     * Equivalent to calling the constructor. The eleven providers keep the order used there and in
     * get().
     */
    public static LevelPresenterFactory create(Provider<ReviewAnswersViewData> viewDataProvider, Provider<AppRouter> appRouterProvider, Provider<GameResourcesRepository> userResourcesInteractorProvider, Provider<ReviewAnswersMapper> reviewAnswersMapperProvider, Provider<ScoreHistory> levelInteractorProvider, Provider<Resources> resourcesProvider, Provider<MediaFlag> preferencesInteractorProvider, Provider<SoundPlayer> analyticsTrackerProvider, Provider<InterstitialAds> appConfigProvider, Provider<RewardedAds> errorReporterProvider, Provider<AnalyticsEvents> quizRepositoryProvider) {
        return new LevelPresenterFactory(viewDataProvider, appRouterProvider, userResourcesInteractorProvider, reviewAnswersMapperProvider, levelInteractorProvider, resourcesProvider, preferencesInteractorProvider, analyticsTrackerProvider, appConfigProvider, errorReporterProvider, quizRepositoryProvider);
    }
}
