/*
 * A Dagger factory that assembles a fully wired QuizQuestPresenter from nineteen providers. The
 * constructor and the static create() only store the providers. get() first calls the presenter
 * constructor with eleven of them, then hands the finished instance to three injector helpers that
 * set eight more members. The instance exists before injection, so construction must come first,
 * and the injected members are unset while the constructor runs.
 */
package com.ellenix.biblemania.di.reviewanswers;

import android.content.res.Resources;

import com.ellenix.biblemania.analytics.quizquest.level.QuizQuestLevelListener;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractor;
import com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractor;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.presentation.billing.BillingPresenter;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;
import com.ellenix.biblemania.billing.mapper.BillingMapper;
import com.ellenix.biblemania.billing.mapper.ScreenMembersInjector;
import com.ellenix.biblemania.game.rx.GameViewModelMembersInjector;
import com.ellenix.biblemania.game.rx.ResultDialogMapper;
import com.ellenix.biblemania.game.rx.ResultViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new QuizQuestPresenter. Providers are matched to slots by position and
 * type, not by field name; for example, baseProvider supplies the ResultViewModel.
 */
public final class ReviewAnswersViewModel_Factory implements Factory<QuizQuestPresenter> {
  /**
   * The providers are declared in two groups: the first eleven, ending with soundProvider, feed
   * the QuizQuestPresenter constructor in declaration order, and the remaining eight feed the
   * member injection calls in get().
   */
  private final Provider<ResultViewModel> baseProvider;

  private final Provider<AppRouter> appRouterProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<QuizQuestLevelInteractor> cacheProvider;

  private final Provider<UserInteractor> userResourcesProvider;

  private final Provider<QuestionRelayImpl> viewDataProvider;

  private final Provider<TutorialInteractor> mapperProvider;

  private final Provider<AppRateStore> bookProvider;

  private final Provider<PurchaseInteractor> progressProvider;

  private final Provider<GameSubscriptionInteractor> adProvider;

  private final Provider<StandardLevelInteractor> soundProvider;

  /**
   * This is the first of the eight providers used only after construction; it goes to
   * BaseScreenMembersInjector.injectMediaInteractor as a MediaFlag.
   */
  private final Provider<MediaFlag> answersProvider;

  private final Provider<SoundPlayer> trackerProvider;

  private final Provider<InterstitialAds> routerProvider;

  private final Provider<RewardedAds> reviewMapperProvider;

  /**
   * This supplies the QuizQuestLevelListener passed to ScreenMembersInjector.injectEventTracker.
   */
  private final Provider<QuizQuestLevelListener> analyticsProvider;

  private final Provider<BillingMapper> networkProvider;

  private final Provider<BillingPresenter> busProvider;

  /**
   * This is the only provider feeding GameViewModelMembersInjector; its ResultDialogMapper becomes
   * the presenter's game mapper.
   */
  private final Provider<ResultDialogMapper> interactorProvider;

  /**
   * Nothing is resolved here. No dependency is created until get() runs, so building the factory
   * is cheap and cannot fail on a missing dependency.
   */
  public ReviewAnswersViewModel_Factory(Provider<ResultViewModel> baseProvider,
      Provider<AppRouter> appRouterProvider, Provider<Resources> resourcesProvider,
      Provider<QuizQuestLevelInteractor> cacheProvider,
      Provider<UserInteractor> userResourcesProvider,
      Provider<QuestionRelayImpl> viewDataProvider,
      Provider<TutorialInteractor> mapperProvider, Provider<AppRateStore> bookProvider,
      Provider<PurchaseInteractor> progressProvider,
      Provider<GameSubscriptionInteractor> adProvider,
      Provider<StandardLevelInteractor> soundProvider,
      Provider<MediaFlag> answersProvider,
      Provider<SoundPlayer> trackerProvider, Provider<InterstitialAds> routerProvider,
      Provider<RewardedAds> reviewMapperProvider,
      Provider<QuizQuestLevelListener> analyticsProvider,
      Provider<BillingMapper> networkProvider, Provider<BillingPresenter> busProvider,
      Provider<ResultDialogMapper> interactorProvider) {
    this.baseProvider = baseProvider;
    this.appRouterProvider = appRouterProvider;
    this.resourcesProvider = resourcesProvider;
    this.cacheProvider = cacheProvider;
    this.userResourcesProvider = userResourcesProvider;
    this.viewDataProvider = viewDataProvider;
    this.mapperProvider = mapperProvider;
    this.bookProvider = bookProvider;
    this.progressProvider = progressProvider;
    this.adProvider = adProvider;
    this.soundProvider = soundProvider;
    this.answersProvider = answersProvider;
    this.trackerProvider = trackerProvider;
    this.routerProvider = routerProvider;
    this.reviewMapperProvider = reviewMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.busProvider = busProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call resolves eighteen providers afresh. Whether dependencies are shared between
   * presenters depends on how each provider is scoped, not on this factory. An exception from any
   * provider aborts the call before an instance is returned.
   */
  @Override
  public QuizQuestPresenter get() {
    // The sixth argument is handed over as the provider itself, not its value
    QuizQuestPresenter instance = new QuizQuestPresenter(baseProvider.get(),
        appRouterProvider.get(), resourcesProvider.get(), cacheProvider.get(),
        userResourcesProvider.get(), viewDataProvider, mapperProvider.get(), bookProvider.get(),
        progressProvider.get(), adProvider.get(), soundProvider.get());
    // The eight injections run only after the constructor returns, so the constructor cannot use
    // any of these values. None of the calls reads another's result, so their order here carries
    // no dependency.
    BaseScreenMembersInjector.injectMediaInteractor(instance, answersProvider.get());
    BaseScreenMembersInjector.injectSoundPlayer(instance, trackerProvider.get());
    BaseScreenMembersInjector.injectInterstitialAdsManager(instance, routerProvider.get());
    BaseScreenMembersInjector.injectRewardedAdsManager(instance, reviewMapperProvider.get());
    // The same instance must be accepted by all three injector classes, so QuizQuestPresenter has
    // to sit in a type hierarchy that each helper takes.
    ScreenMembersInjector.injectEventTracker(instance, analyticsProvider.get());
    ScreenMembersInjector.injectDependency(instance, networkProvider.get());
    ScreenMembersInjector.injectBillingManager(instance, busProvider.get());
    GameViewModelMembersInjector.injectGameMapper(instance, interactorProvider.get());
    return instance;
  }

  /**
   * Every parameter type is distinct, so passing two providers in the wrong order fails to compile
   * instead of wiring the wrong dependency.
   */
  public static ReviewAnswersViewModel_Factory create(Provider<ResultViewModel> baseProvider,
      Provider<AppRouter> appRouterProvider, Provider<Resources> resourcesProvider,
      Provider<QuizQuestLevelInteractor> cacheProvider,
      Provider<UserInteractor> userResourcesProvider,
      Provider<QuestionRelayImpl> viewDataProvider,
      Provider<TutorialInteractor> mapperProvider, Provider<AppRateStore> bookProvider,
      Provider<PurchaseInteractor> progressProvider,
      Provider<GameSubscriptionInteractor> adProvider,
      Provider<StandardLevelInteractor> soundProvider,
      Provider<MediaFlag> answersProvider,
      Provider<SoundPlayer> trackerProvider, Provider<InterstitialAds> routerProvider,
      Provider<RewardedAds> reviewMapperProvider,
      Provider<QuizQuestLevelListener> analyticsProvider,
      Provider<BillingMapper> networkProvider, Provider<BillingPresenter> busProvider,
      Provider<ResultDialogMapper> interactorProvider) {
    // Forwards the arguments unchanged to the constructor and does no checking, so null providers
    // only fail later, in get().
    return new ReviewAnswersViewModel_Factory(baseProvider, appRouterProvider, resourcesProvider, cacheProvider, userResourcesProvider, viewDataProvider, mapperProvider, bookProvider, progressProvider, adProvider, soundProvider, answersProvider, trackerProvider, routerProvider, reviewMapperProvider, analyticsProvider, networkProvider, busProvider, interactorProvider);
  }
}
