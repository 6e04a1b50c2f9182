/*
 * Dagger factory that builds a new QuestionPresenter on each get call. Five providers feed the
 * constructor. Five more are resolved afterwards and handed to static injectors that set the
 * media, sound, interstitial ad, rewarded ad and question-mapper members. Because those members
 * are set only after construction, the constructor cannot rely on them. Every provider is queried
 * on each call, so whether dependencies are shared is decided by the providers themselves.
 */
package com.ellenix.biblemania.question.presenter;

import android.content.res.Resources;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.quiz.answers.SelectionTracker;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;
import com.ellenix.biblemania.presentation.viewmodel.base.BaseQuestionPresenterBinder;
import com.ellenix.biblemania.ui.question2.LifelineFormatter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class QuestionPresenterFactory implements Factory<QuestionPresenter> {
    private final Provider<QuestionViewData> viewDataProvider;
    private final Provider<AppRouter> appRouterProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<QuestionOutput> endpointProvider;
    private final Provider<SelectionTracker> answersControllerProvider;
    /**
     * Supplies the MediaFlag passed to injectMediaInteractor.
     */
    private final Provider<MediaFlag> questionRepositoryProvider;
    /**
     * Supplies the SoundPlayer passed to injectSoundPlayer.
     */
    private final Provider<SoundPlayer> timerProvider;
    /**
     * Supplies the InterstitialAds passed to injectInterstitialAdsManager.
     */
    private final Provider<InterstitialAds> analyticsProvider;
    /**
     * Supplies the RewardedAds passed to injectRewardedAdsManager.
     */
    private final Provider<RewardedAds> sessionProvider;
    /**
     * Supplies the LifelineFormatter installed through setQuestionMapper.
     */
    private final Provider<LifelineFormatter> lifelineProvider;

    public QuestionPresenterFactory(Provider<QuestionViewData> viewDataProvider,
                                    Provider<AppRouter> appRouterProvider,
                                    Provider<Resources> resourcesProvider,
                                    Provider<QuestionOutput> endpointProvider,
                                    Provider<SelectionTracker> answersControllerProvider,
                                    Provider<MediaFlag> questionRepositoryProvider,
                                    Provider<SoundPlayer> timerProvider,
                                    Provider<InterstitialAds> analyticsProvider,
                                    Provider<RewardedAds> sessionProvider,
                                    Provider<LifelineFormatter> lifelineProvider) {
        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.endpointProvider = endpointProvider;
        this.answersControllerProvider = answersControllerProvider;
        this.questionRepositoryProvider = questionRepositoryProvider;
        this.timerProvider = timerProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.lifelineProvider = lifelineProvider;
    }

    /**
     * Static entry point that only forwards to the constructor with the providers in the same
     * order; no provider is queried here.
     */
    public static QuestionPresenterFactory create(Provider<QuestionViewData> viewDataProvider,
                                                  Provider<AppRouter> appRouterProvider,
                                                  Provider<Resources> resourcesProvider,
                                                  Provider<QuestionOutput> endpointProvider,
                                                  Provider<SelectionTracker> answersControllerProvider,
                                                  Provider<MediaFlag> questionRepositoryProvider,
                                                  Provider<SoundPlayer> timerProvider,
                                                  Provider<InterstitialAds> analyticsProvider,
                                                  Provider<RewardedAds> sessionProvider,
                                                  Provider<LifelineFormatter> lifelineProvider) {
        return new QuestionPresenterFactory(viewDataProvider,
                appRouterProvider,
                resourcesProvider,
                endpointProvider,
                answersControllerProvider,
                questionRepositoryProvider,
                timerProvider,
                analyticsProvider,
                sessionProvider,
                lifelineProvider);
    }

    @Override
    public QuestionPresenter get() {
        // The argument order must match the presenter constructor: view data, router, resources,
        // output endpoint, then selection tracker.
        QuestionPresenter instance = new QuestionPresenter(viewDataProvider.get(),
                appRouterProvider.get(),
                resourcesProvider.get(),
                endpointProvider.get(),
                answersControllerProvider.get());
        // Member injection follows construction, in this order, so none of these values is
        // available while the constructor runs.
        BaseScreenMembersInjector.injectMediaInteractor(instance, questionRepositoryProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, timerProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, analyticsProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, sessionProvider.get());
        // The LifelineFormatter is passed in as the presenter's question mapper.
        BaseQuestionPresenterBinder.setQuestionMapper(instance, lifelineProvider.get());
        return instance;
    }

}
