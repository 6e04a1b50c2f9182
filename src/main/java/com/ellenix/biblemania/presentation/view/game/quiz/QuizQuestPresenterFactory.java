/*
 * Dagger factory that builds a fully wired QuizQuestPresenter on each get call. Four providers
 * supply the constructor arguments. The other five feed member injection applied after
 * construction, through the shared base-screen injector and the question-presenter binder. The
 * factory holds only providers, so each get asks every provider again and returns a new presenter.
 */
package com.ellenix.biblemania.presentation.view.game.quiz;

import android.content.res.Resources;

import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.ui.question2.LifelineFormatter;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;
import com.ellenix.biblemania.presentation.viewmodel.base.BaseQuestionPresenterBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizQuestPresenterFactory implements Factory<QuizQuestPresenter> {
    /**
     * Providers for the four constructor arguments, in constructor order.
     */
    private final Provider<QuizQuestViewData> viewData;
    private final Provider<AppRouter> appRouter;
    private final Provider<Resources> resources;
    private final Provider<QuestionOutput> endpoint;
    /**
     * Providers for values set on the presenter after it is built.
     */
    private final Provider<MediaFlag> mediaFlag;
    private final Provider<SoundPlayer> soundPlayer;
    private final Provider<InterstitialAds> interstitialAds;
    private final Provider<RewardedAds> rewardedAds;
    private final Provider<LifelineFormatter> lifelineFormatter;

    @Override
    public QuizQuestPresenter get() {
        // The presenter must exist before members can be injected into it, so construction comes
        // first and the base-class collaborators are set only afterwards.
        QuizQuestPresenter instance = new QuizQuestPresenter((QuizQuestViewData)this.viewData.get(), (AppRouter)this.appRouter.get(), (Resources)this.resources.get(), (QuestionOutput)this.endpoint.get());
        BaseScreenMembersInjector.injectMediaInteractor(instance, (MediaFlag)this.mediaFlag.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, (SoundPlayer)this.soundPlayer.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, (InterstitialAds)this.interstitialAds.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, (RewardedAds)this.rewardedAds.get());
        // The lifeline formatter is passed to the binder's question-mapper setter, the last
        // dependency set before the presenter is returned.
        BaseQuestionPresenterBinder.setQuestionMapper(instance, (LifelineFormatter)this.lifelineFormatter.get());
        return instance;
    }

    public QuizQuestPresenterFactory(Provider<QuizQuestViewData> viewData, Provider<AppRouter> appRouter, Provider<Resources> resources, Provider<QuestionOutput> endpoint, Provider<MediaFlag> mediaFlag, Provider<SoundPlayer> soundPlayer, Provider<InterstitialAds> interstitialAds, Provider<RewardedAds> rewardedAds, Provider<LifelineFormatter> lifelineFormatter) {
        this.viewData = viewData;
        this.appRouter = appRouter;
        this.resources = resources;
        this.endpoint = endpoint;
        this.mediaFlag = mediaFlag;
        this.soundPlayer = soundPlayer;
        this.interstitialAds = interstitialAds;
        this.rewardedAds = rewardedAds;
        this.lifelineFormatter = lifelineFormatter;
    }

    /**
     * Static entry point that only forwards to the constructor; no provider is read until get is
     * called.
     */
    public static QuizQuestPresenterFactory create(Provider<QuizQuestViewData> viewData, Provider<AppRouter> appRouter, Provider<Resources> resources, Provider<QuestionOutput> endpoint, Provider<MediaFlag> mediaFlag, Provider<SoundPlayer> soundPlayer, Provider<InterstitialAds> interstitialAds, Provider<RewardedAds> rewardedAds, Provider<LifelineFormatter> lifelineFormatter) {
        return new QuizQuestPresenterFactory(viewData, appRouter, resources, endpoint, mediaFlag, soundPlayer, interstitialAds, rewardedAds, lifelineFormatter);
    }
}
