/*
 * Builds BonusQuestionPresenter instances for Dagger from eighteen providers held in final fields.
 * get() resolves nine of them for the ten-argument presenter constructor and passes
 * gameBusProvider through unresolved. It then resolves the remaining eight and sets them as
 * members through BaseScreenMembersInjector, ScreenMembersInjector and
 * GameViewModelMembersInjector. Each get() call creates a new presenter and calls get() on
 * seventeen providers, so what presenters share depends on how those providers are scoped. The
 * constructor and the static create method only store providers and resolve nothing.
 */
package com.ellenix.biblemania.presentation.bonusquestion;

import android.content.res.Resources;

import com.ellenix.biblemania.analytics.quizquest.bonus.BonusQuestionListener;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.presentation.billing.BillingPresenter;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractor;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;
import com.ellenix.biblemania.billing.mapper.BillingMapper;
import com.ellenix.biblemania.billing.mapper.ScreenMembersInjector;
import com.ellenix.biblemania.game.rx.GameViewModelMembersInjector;
import com.ellenix.biblemania.game.rx.ResultDialogMapper;
import com.ellenix.biblemania.game.rx.ResultViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Holds no mutable state, so repeated get() calls differ only in what the providers hand back.
 */
public final class BonusQuestionPresenterFactory implements Factory<BonusQuestionPresenter> {
    private final Provider<ResultViewModel> viewDataProvider;

    private final Provider<AppRouter> appRouterProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<StandardLevelInteractor> gameInteractorProvider;

    private final Provider<UserInteractor> userInteractorProvider;

    /**
     * This is the one provider this class never resolves, so no QuestionRelayImpl is created by
     * this factory.
     */
    private final Provider<QuestionRelayImpl> gameBusProvider;

    private final Provider<TutorialInteractor> tutorialInteractorProvider;

    private final Provider<AppRateStore> appRateInteractorProvider;

    private final Provider<PurchaseInteractor> purchaseInteractorProvider;

    private final Provider<GameSubscriptionInteractor> subscriptionInteractorProvider;

    /**
     * This provider and the seven after it are not constructor inputs. Each one feeds a single
     * member-injection call in get(), made once the presenter exists.
     */
    private final Provider<MediaFlag> sessionInteractorProvider;

    private final Provider<SoundPlayer> trackingServiceProvider;

    private final Provider<InterstitialAds> screenFactoryAProvider;

    private final Provider<RewardedAds> screenFactoryBProvider;

    /**
     * Its BonusQuestionListener is set through injectEventTracker, and the presenter's
     * getEventTracker() calls for answer readiness and bonus results depend on that injection.
     */
    private final Provider<BonusQuestionListener> gameViewProvider;

    private final Provider<BillingMapper> gameBusModuleProvider;

    private final Provider<BillingPresenter> soundPlayerProvider;

    /**
     * It is resolved last in get(), for injectGameMapper. The presenter's result dialogs are built
     * through getResultDialogMapper().
     */
    private final Provider<ResultDialogMapper> gameViewDataProvider;

    /**
     * Parameter order fixes how create() and any caller must pass the providers. Each generic type
     * is distinct, so a misordered call fails to compile.
     */
    public BonusQuestionPresenterFactory(Provider<ResultViewModel> viewDataProvider,
            Provider<AppRouter> appRouterProvider, Provider<Resources> resourcesProvider,
            Provider<StandardLevelInteractor> gameInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<QuestionRelayImpl> gameBusProvider,
            Provider<TutorialInteractor> tutorialInteractorProvider,
            Provider<AppRateStore> appRateInteractorProvider,
            Provider<PurchaseInteractor> purchaseInteractorProvider,
            Provider<GameSubscriptionInteractor> subscriptionInteractorProvider,
            Provider<MediaFlag> sessionInteractorProvider,
            Provider<SoundPlayer> trackingServiceProvider,
            Provider<InterstitialAds> screenFactoryAProvider,
            Provider<RewardedAds> screenFactoryBProvider,
            Provider<BonusQuestionListener> gameViewProvider,
            Provider<BillingMapper> gameBusModuleProvider,
            Provider<BillingPresenter> soundPlayerProvider,
            Provider<ResultDialogMapper> gameViewDataProvider) {
        // Providers are stored without null checks, so a null one is only noticed as a
        // NullPointerException when get() first dereferences it.
        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.resourcesProvider = resourcesProvider;
        this.gameInteractorProvider = gameInteractorProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.gameBusProvider = gameBusProvider;
        this.tutorialInteractorProvider = tutorialInteractorProvider;
        this.appRateInteractorProvider = appRateInteractorProvider;
        this.purchaseInteractorProvider = purchaseInteractorProvider;
        this.subscriptionInteractorProvider = subscriptionInteractorProvider;
        this.sessionInteractorProvider = sessionInteractorProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.screenFactoryAProvider = screenFactoryAProvider;
        this.screenFactoryBProvider = screenFactoryBProvider;
        this.gameViewProvider = gameViewProvider;
        this.gameBusModuleProvider = gameBusModuleProvider;
        this.soundPlayerProvider = soundPlayerProvider;
        this.gameViewDataProvider = gameViewDataProvider;
    }

    /**
     * Forwards to the constructor and adds nothing else, keeping the identical parameter list and
     * order.
     */
    public static BonusQuestionPresenterFactory create(
            Provider<ResultViewModel> viewDataProvider, Provider<AppRouter> appRouterProvider,
            Provider<Resources> resourcesProvider,
            Provider<StandardLevelInteractor> gameInteractorProvider,
            Provider<UserInteractor> userInteractorProvider,
            Provider<QuestionRelayImpl> gameBusProvider,
            Provider<TutorialInteractor> tutorialInteractorProvider,
            Provider<AppRateStore> appRateInteractorProvider,
            Provider<PurchaseInteractor> purchaseInteractorProvider,
            Provider<GameSubscriptionInteractor> subscriptionInteractorProvider,
            Provider<MediaFlag> sessionInteractorProvider,
            Provider<SoundPlayer> trackingServiceProvider,
            Provider<InterstitialAds> screenFactoryAProvider,
            Provider<RewardedAds> screenFactoryBProvider,
            Provider<BonusQuestionListener> gameViewProvider,
            Provider<BillingMapper> gameBusModuleProvider,
            Provider<BillingPresenter> soundPlayerProvider,
            Provider<ResultDialogMapper> gameViewDataProvider) {
        return new BonusQuestionPresenterFactory(
                viewDataProvider,
                appRouterProvider,
                resourcesProvider,
                gameInteractorProvider,
                userInteractorProvider,
                gameBusProvider,
                tutorialInteractorProvider,
                appRateInteractorProvider,
                purchaseInteractorProvider,
                subscriptionInteractorProvider,
                sessionInteractorProvider,
                trackingServiceProvider,
                screenFactoryAProvider,
                screenFactoryBProvider,
                gameViewProvider,
                gameBusModuleProvider,
                soundPlayerProvider,
                gameViewDataProvider);
    }

    /**
     * Constructor arguments are resolved in order within one expression. An exception from any
     * provider aborts the build before member injection starts, and no presenter is returned.
     */
    @Override
    public BonusQuestionPresenter get() {
        // the presenter receives the game bus provider itself, not an instance
        BonusQuestionPresenter instance =
                new BonusQuestionPresenter(
                        viewDataProvider.get(),
                        appRouterProvider.get(),
                        resourcesProvider.get(),
                        gameInteractorProvider.get(),
                        userInteractorProvider.get(),
                        gameBusProvider,
                        tutorialInteractorProvider.get(),
                        appRateInteractorProvider.get(),
                        purchaseInteractorProvider.get(),
                        subscriptionInteractorProvider.get());
        // These members are set only after the constructor chain has returned, so
        // LevelEndPresenter and its supertypes cannot use any of these eight dependencies while
        // they are being constructed.
        BaseScreenMembersInjector.injectMediaInteractor(instance, sessionInteractorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, trackingServiceProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(
                instance, screenFactoryAProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, screenFactoryBProvider.get());
        // The event tracker, dependency and billing manager go through ScreenMembersInjector,
        // unlike the four base-screen members above.
        ScreenMembersInjector.injectEventTracker(instance, gameViewProvider.get());
        ScreenMembersInjector.injectDependency(instance, gameBusModuleProvider.get());
        ScreenMembersInjector.injectBillingManager(instance, soundPlayerProvider.get());
        GameViewModelMembersInjector.injectGameMapper(instance, gameViewDataProvider.get());
        // The presenter comes back fully injected, but nothing here calls onPostInit or
        // startGameSession on it.
        return instance;
    }
}
