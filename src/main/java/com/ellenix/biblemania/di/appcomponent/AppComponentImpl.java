/*
 * Builds one object graph for the app through Builder.build and initialize, then hands screens
 * their parts on demand. initialize turns the stores, network clients, Firebase handles, ads,
 * sound and analytics into Provider fields, wrapping in DoubleCheck those meant to exist once per
 * graph. inject(App) gives App the activity and service dispatchers plus several of those single
 * instances. When an activity is injected, the dispatcher finds its builder by class, creates a
 * subcomponent for that one activity and runs its inject, which sets a lazy presenter, the shared
 * navigator holder and a navigator built around the activity. The three game screens add their own
 * fragment dispatcher, so the classic and word question fragments get presenters fed by that game
 * presenter's question output.
 */
package com.ellenix.biblemania.di.appcomponent;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.ellenix.biblemania.application.App;
import com.ellenix.biblemania.application.App_MembersInjector;
import com.ellenix.biblemania.auth.FacebookAuthenticatorFactory;
import com.ellenix.biblemania.auth.FirebaseAuthenticatorFactory;
import com.ellenix.biblemania.auth.errors.AuthErrorHandlerFactory;
import com.ellenix.biblemania.auth.errors.AuthErrorMapperFactory;
import com.ellenix.biblemania.backend.ApiClient;
import com.ellenix.biblemania.backend.api.AuthenticationApi;
import com.ellenix.biblemania.backend.adapter.ErrorCallAdapterFactoryProvider;
import com.ellenix.biblemania.backend.adapter.ErrorSessionCallAdapterFactoryProvider;
import com.ellenix.biblemania.backend.auth.AuthErrorMapper_Factory;
import com.ellenix.biblemania.backend.auth.AuthInfoMapper_Factory;
import com.ellenix.biblemania.backend.auth.AuthRepositoryImpl_Factory;
import com.ellenix.biblemania.backend.auth.LogoutRepositoryImpl_Factory;
import com.ellenix.biblemania.backend.di.network.ApiClientProvider;
import com.ellenix.biblemania.backend.di.network.AuthenticationApiFromClientProvider;
import com.ellenix.biblemania.backend.di.network.AuthenticationApiProvider;
import com.ellenix.biblemania.backend.di.network.BonusGamesApiProvider;
import com.ellenix.biblemania.backend.di.network.DashboardApiProvider;
import com.ellenix.biblemania.backend.di.network.DeBounceApiClientProvider;
import com.ellenix.biblemania.backend.di.network.DeBounceApiProvider;
import com.ellenix.biblemania.backend.di.network.DeeplinksApiProvider;
import com.ellenix.biblemania.backend.di.network.LegacyApiClientProvider;
import com.ellenix.biblemania.backend.di.network.NetworkModule;
import com.ellenix.biblemania.backend.di.network.ProvideBookRepositoryFactory;
import com.ellenix.biblemania.backend.di.network.ProvideGsonFactory;
import com.ellenix.biblemania.backend.di.network.ProvideLoggerFactory;
import com.ellenix.biblemania.backend.di.network.ProvideNoteRepositoryFactory;
import com.ellenix.biblemania.backend.di.network.ProvideProgressRepositoryFactory;
import com.ellenix.biblemania.backend.di.network.ProvideReadingRepositoryFactory;
import com.ellenix.biblemania.backend.di.network.ProvideSettingsStoreFactory;
import com.ellenix.biblemania.backend.di.network.ProvideVerseRepositoryFactory;
import com.ellenix.biblemania.backend.error.ErrorConverterCallWrapperProvider;
import com.ellenix.biblemania.backend.error.RecreateSessionCallWrapperProvider;
import com.ellenix.biblemania.backend.interceptor.AuthInterceptorProvider;
import com.ellenix.biblemania.backend.level.LevelMapperFactory;
import com.ellenix.biblemania.backend.level.LevelRepositoryImplFactory;
import com.ellenix.biblemania.backend.lifeline.GameErrorMapperFactory;
import com.ellenix.biblemania.backend.lifeline.GameMapperFactory;
import com.ellenix.biblemania.backend.lifeline.GameRepositoryFactory;
import com.ellenix.biblemania.backend.lifeline.ObjectFactory;
import com.ellenix.biblemania.backend.lifeline.ProviderFactory;
import com.ellenix.biblemania.backend.mapper.BackendMapperFactory;
import com.ellenix.biblemania.backend.mapper.ErrorMapperFactory;
import com.ellenix.biblemania.backend.mapper.RemoteGameRepositoryFactory;
import com.ellenix.biblemania.backend.push.PushErrorMapperFactory;
import com.ellenix.biblemania.backend.push.PushRepositoryImplFactory;
import com.ellenix.biblemania.backend.repository.debounce.DeBounceMapperFactory;
import com.ellenix.biblemania.backend.repository.debounce.DeBounceRepositoryFactory;
import com.ellenix.biblemania.backend.repository.devotion.DevotionErrorMapperFactory;
import com.ellenix.biblemania.backend.repository.devotion.DevotionMapperFactory;
import com.ellenix.biblemania.backend.uuid.UuidMapperFactory;
import com.ellenix.biblemania.core.sound.SoundEffectsProvider;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.data.analytics.trackers.registration.RegistrationAnalytics;
import com.ellenix.biblemania.devotion.DevotionPresenter;
import com.ellenix.biblemania.devotion.DevotionPresenterFactory;
import com.ellenix.biblemania.devotion.DevotionViewModelFactory;
import com.ellenix.biblemania.di.analytics.AnalyticsModule_ProvideAnalyticsFactory;
import com.ellenix.biblemania.di.analytics2.AppRouterFactory;
import com.ellenix.biblemania.di.analytics2.CallbackManagerFactory;
import com.ellenix.biblemania.di.analytics2.CiceroneFactory;
import com.ellenix.biblemania.di.analytics2.CrashlyticsCoreFactory;
import com.ellenix.biblemania.di.analytics2.CrashlyticsFactory;
import com.ellenix.biblemania.di.analytics2.CrashlyticsModule;
import com.ellenix.biblemania.di.analytics2.FirebaseAnalyticsFactory;
import com.ellenix.biblemania.di.analytics2.FirebaseAuthFactory;
import com.ellenix.biblemania.di.analytics2.FirebaseDatabaseFactory;
import com.ellenix.biblemania.di.analytics2.KitsFactory;
import com.ellenix.biblemania.di.analytics2.NavigatorHolderFactory;
import com.ellenix.biblemania.di.analytics2.RegistrationActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.ResourcesFactory;
import com.ellenix.biblemania.di.analytics2.RouterFactory;
import com.ellenix.biblemania.di.analytics2.RouterModule;
import com.ellenix.biblemania.di.analytics2.SelectLevelActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.SplashActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.TodayDevotionActivitySubcomponent;
import com.ellenix.biblemania.di.devotion.TodayDevotionViewModelFactory;
import com.ellenix.biblemania.di.registration.RegistrationViewModelFactory;
import com.ellenix.biblemania.di.selectlevel.SelectLevelViewModelFactory;
import com.ellenix.biblemania.di.splash.SplashModule_ProvideViewModelFactory;
import com.ellenix.biblemania.domain.account.FirebaseRepository;
import com.ellenix.biblemania.domain.account.IdTokenStore;
import com.ellenix.biblemania.domain.account.LocalUserStore;
import com.ellenix.biblemania.domain.account.UserRemoteStore;
import com.ellenix.biblemania.domain.analytics.AnalyticsTrackerFactory;
import com.ellenix.biblemania.domain.auth.AuthRefresherImplFactory;
import com.ellenix.biblemania.domain.auth.AuthUseCaseImpl_Factory;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.devotion.repository.DevotionRepository;
import com.ellenix.biblemania.domain.devotion.repository.DevotionRepositoryFactory;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepositoryImpl_Factory;
import com.ellenix.biblemania.domain.level.repository.LevelRepository;
import com.ellenix.biblemania.domain.level.repository.LevelRepositoryImpl_Factory;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.media.flag.MediaFlagImpl_Factory;
import com.ellenix.biblemania.domain.push.PushRepositoryFactory;
import com.ellenix.biblemania.domain.push2.PushInteractorFactory;
import com.ellenix.biblemania.domain.store.LocalDataStore;
import com.ellenix.biblemania.domain.store.RemoteDataStore;
import com.ellenix.biblemania.domain.user.interactor.UserInteractorFactory;
import com.ellenix.biblemania.domain.user.interactor.performance.PerformanceInteractorFactory;
import com.ellenix.biblemania.domain.util.time.TimeHelper_Factory;
import com.ellenix.biblemania.leaderboard.data.LeaderboardFirebaseMapperFactory;
import com.ellenix.biblemania.leaderboard.data.LeaderboardRepositoryFactory;
import com.ellenix.biblemania.navigation.factories.AppNavigator;
import com.ellenix.biblemania.navigation.factories.DialogScreenFactory;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.binding.provider.ViewDataBindingProvider;
import com.ellenix.biblemania.presentation.view.auth.regiastration.RegistrationActivity;
import com.ellenix.biblemania.presentation.view.devotion.TodayDevotionActivity;
import com.ellenix.biblemania.presentation.view.injection.ActivityMemberInjector;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenter;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectPresenterFactory;
import com.ellenix.biblemania.presentation.view.quizquest.levelselect.LevelSelectViewDataFactory;
import com.ellenix.biblemania.presentation.view.quizquest.selectlevel.SelectLevelActivity;
import com.ellenix.biblemania.presentation.view.splash.SplashActivity;
import com.ellenix.biblemania.service.ads.AdsManager;
import com.ellenix.biblemania.service.ads.AdsManagerFactory;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.session.SessionManagerFactory;
import com.ellenix.biblemania.splash.SplashMapperFactory;
import com.ellenix.biblemania.splash.SplashPresenter;
import com.ellenix.biblemania.splash.SplashPresenterFactory;
import com.ellenix.biblemania.splash.SplashViewDataFactory;
import com.ellenix.biblemania.storage.room.db.AppDatabase;
import com.ellenix.biblemania.storage.database.module.DatabaseModule;
import com.ellenix.biblemania.storage.database.module.DatabaseModule_ProvideDatabaseFactory;
import com.ellenix.biblemania.storage.database.module.DatabaseModule_ProvideUserDaoFactory;
import com.ellenix.biblemania.storage.media.MediaRepositoryFactory;
import com.ellenix.biblemania.storage.media.preferences.PreferencesMediaStorageFactory;
import com.ellenix.biblemania.storage.preferences.PreferencesHelper;
import com.ellenix.biblemania.storage.preferences.PreferencesHelperFactory;
import com.ellenix.biblemania.storage.repository.auth.AuthRepositoryImplFactory;
import com.ellenix.biblemania.storage.repository.auth.store.AuthStorageFactory;
import com.ellenix.biblemania.storage.session.SessionStoreFactory;
import com.ellenix.biblemania.storage.user.GameDbMapperFactory;
import com.ellenix.biblemania.storage.user.GameStorageFactory;
import com.ellenix.biblemania.storage.session.SessionStore;
import com.ellenix.biblemania.ui.base2.ViewModelInjector;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomePresenter;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomePresenterFactory;
import com.ellenix.biblemania.ui.screens.auth.welcome.WelcomeViewDataFactory;
import com.ellenix.biblemania.backend.di.network.BonusGamesApiProvider;
import com.ellenix.biblemania.backend.di.network.ProvideGsonFactory;
import com.ellenix.biblemania.backend.di.network.ProvideReadingRepositoryFactory;
import com.ellenix.biblemania.backend.di.network.ProvideVerseRepositoryFactory;
import com.ellenix.biblemania.backend.lifeline.GameErrorMapperFactory;
import com.ellenix.biblemania.backend.lifeline.GameMapperFactory;
import com.ellenix.biblemania.backend.lifeline.GameRepositoryFactory;
import com.ellenix.biblemania.backend.lifeline.ProviderFactory;
import com.ellenix.biblemania.di.analytics2.DailyChallengeLatestAnswerActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.DailyChallengeReviewAnswersActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.QuizQuestLatestAnswerActivitySubcomponent;
import com.ellenix.biblemania.di.analytics2.QuizQuestReviewAnswersActivitySubcomponent;
import com.ellenix.biblemania.di.reviewanswers.all.DailyChallengeReviewViewModelFactory;
import com.ellenix.biblemania.di.reviewanswers.all.QuizQuestReviewViewModelFactory;
import com.ellenix.biblemania.di.reviewanswers.one.DailyChallengeLatestAnswerModule_ProvideViewModelFactory;
import com.ellenix.biblemania.di.reviewanswers.one.QuizQuestLatestAnswerModule_ProvideViewModelFactory;
import com.ellenix.biblemania.domain.game.progress.GameProgressImpl_Factory;
import com.ellenix.biblemania.domain.score.history.ScoreHistoryImpl_Factory;
import com.ellenix.biblemania.domain.score.query.ScoreQueryImpl_Factory;
import com.ellenix.biblemania.domain.settings.LifelineRepository;
import com.ellenix.biblemania.presentation.dailychallenge.DailyChallengePresenter;
import com.ellenix.biblemania.presentation.dailychallenge.DailyChallengePresenterFactory;
import com.ellenix.biblemania.presentation.levelquiz.LevelPresenter;
import com.ellenix.biblemania.presentation.levelquiz.LevelPresenterFactory;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.dailychallenge.DailyChallengeReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.quizquest.QuizQuestReviewAnswersActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.dailychallenge.DailyChallengeLatestAnswerActivity;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.one.quizquest.QuizQuestLatestAnswerActivity;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenter;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerPresenterFactory;
import com.ellenix.biblemania.reviewanswers.latest.LatestAnswerViewDataFactory;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersMapper_Factory;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData_Factory;
import com.ellenix.biblemania.presentation.view.injection.MvvmActivity;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.fabric.sdk.android.Kit;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;

import tenjin.TenjinEvents;

/**
 * The application's graph, written in the form Dagger generates it: a Provider field per binding,
 * DoubleCheck around the ones the app holds once, a subcomponent per injected screen. The screens
 * reach it through App's DispatchingAndroidInjector, keyed by activity class.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Assigned in initialize to a provider whose get returns a new SplashActivitySubcomponentBuilder
   * on every call. The dispatcher map keys it by SplashActivity.class, so each injected splash
   * activity gets its own subcomponent and its own presenter chain. The registration, select-level
   * and devotion builder fields below work the same way for their screens.
   */
  private Provider<SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<RegistrationActivitySubcomponent.Builder> registrationActivitySubcomponentBuilderProvider;

  private Provider<SelectLevelActivitySubcomponent.Builder> selectLevelActivitySubcomponentBuilderProvider;

  private Provider<TodayDevotionActivitySubcomponent.Builder> todayDevotionActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application given to Builder.setApplication, and every get returns that same object.
   * Resources, Firebase Analytics, preferences, the database, sound effects, ads and the Facebook
   * authenticator all take their Context from here, so they receive the application rather than
   * any activity.
   */
  private Provider<Context> contextProvider;

  private Provider<Resources> resourcesProvider;

  /**
   * Not scoped itself, but its only reader is the scoped ciceroneProvider, so only one AppRouter
   * is ever made and it lives inside the single Cicerone.
   */
  private Provider<AppRouter> appRouterProvider;

  private Provider<Cicerone<AppRouter>> ciceroneProvider;

  /**
   * What presenters receive as their router. It comes from the scoped Cicerone, the same one
   * navigatorHolderProvider reads, so commands issued on this router go to whatever navigator is
   * currently set on that one holder.
   */
  private Provider<AppRouter> routerProvider;

  /**
   * One holder for the whole app. Every activity subcomponent passes this same instance to
   * ActivityMemberInjector.setNavigatorHolder, alongside a navigator built for that activity
   * alone.
   */
  private Provider<NavigatorHolder> navigatorHolderProvider;

  private Provider<CrashlyticsCore> crashlyticsCoreProvider;

  private Provider<Crashlytics> crashlyticsProvider;

  /**
   * The Fabric kits array that injectApp hands to App. It is built from the scoped Crashlytics,
   * which is built from the scoped CrashlyticsCore, so reading this once creates one of each in
   * that order.
   */
  private Provider<Kit<?>[]> kitsProvider;

  /**
   * A single Facebook CallbackManager. The registration, sign-up, sign-in and last-step screens
   * all receive this same instance through ViewModelInjector.injectHolder.
   */
  private Provider<CallbackManager> callbackManagerProvider;

  private Provider<FirebaseAuth> firebaseAuthProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Assigned in initialize like the other builder providers. The activity map returns it for
   * LeaderboardActivity, and each get yields a new builder.
   */
  private Provider<com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent.Builder> leaderboardActivitySubcomponentBuilderProvider;

  private Provider<FirebaseDatabase> firebaseDatabaseProvider;

  /**
   * One PreferencesHelper backs the auth storage, the session store, media storage and app-rate
   * storage. In the game subcomponents it also backs the tutorial, subscription and game storages.
   */
  private Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The stored user. The auth interceptors on the sessionless and authenticated clients, the
   * session-recreating wrapper, the session manager and most interactor chains all read this one
   * scoped instance.
   */
  private Provider<LocalUserStore> localUserStoreProvider;

  private Provider<SessionStore> sessionStoreProvider;

  /**
   * The Room database, built once from the database module. localDataStoreProvider reaches it only
   * through the user DAO that the same module provides.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  /**
   * Game storage over that DAO, a mapper and the session store. It is scoped like the user store,
   * so every interactor chain reads and writes the same object.
   */
  private Provider<LocalDataStore> localDataStoreProvider;

  /**
   * One SessionManager over the user store and game storage. App, the splash presenter, the auth
   * presenters and the dashboard all receive this instance.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * The authenticated client that most backend APIs are built from. Its call adapter stacks the
   * session-recreating wrapper on top of error conversion, while the sessionless client has error
   * conversion only.
   */
  private Provider<ApiClient> apiClientProvider;

  /**
   * Client without the session-recreating wrapper. authenticationApiProvider is built on it, and
   * through userRemoteStoreProvider so is the refresher that the wrapper on apiClientProvider
   * calls.
   */
  private Provider<ApiClient> sessionlessApiClientProvider;

  /**
   * Not scoped: each get asks its factory for an API made from the one scoped sessionless client.
   */
  private Provider<AuthenticationApi> authenticationApiProvider;

  /**
   * Auth calls on the sessionless API, with their own info and error mappers. It is unscoped, so
   * each get builds a new store, but every store sits on the same client.
   */
  private Provider<UserRemoteStore> userRemoteStoreProvider;

  /**
   * Progress, dashboard, notes, deeplinks and settings APIs on the authenticated client, plus
   * mappers. It is built once and shared by the game resources, user and dashboard chains.
   */
  private Provider<RemoteDataStore> remoteDataStoreProvider;

  /**
   * Not scoped: each get builds a new GameResourcesRepositoryImpl. Every one of them reads the
   * same scoped user store, game storage and remote store, so any state kept in those stores is
   * shared across them.
   */
  private Provider<GameResourcesRepository> gameResourcesRepositoryProvider;

  private Provider<MediaFlag> mediaFlagProvider;

  /**
   * Sound effects built once from the context and the media flag. App receives this instance in
   * injectApp, and every presenter chain is handed the same provider.
   */
  private Provider<SoundPlayer> soundPlayerProvider;

  /**
   * One AdsManager fills both ad roles. App gets it as the interstitial manager, presenters are
   * handed this provider twice (once per role), and the hand-written presenters inject it as both
   * interstitial and rewarded manager.
   */
  private Provider<AdsManager> adsManagerProvider;

  /**
   * FirebaseAuthenticator built once from the Firebase Auth and Analytics handles and two error
   * helpers. Registration analytics, every AnalyticsTracker here, the push repositories and the
   * auth use case all receive this same object.
   */
  private Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * The Facebook authenticator, scoped and built only from the context. The auth use case and
   * every AnalyticsTracker read it.
   */
  private Provider<IdTokenStore> idTokenStoreProvider;

  /**
   * Not scoped: each get builds a new auth use case over the scoped stores and authenticators. The
   * welcome, sign-up, sign-in, last-step and dashboard presenters read it.
   */
  private Provider<HistoryRepository> historyRepositoryProvider;

  /**
   * A hand-written provider that builds a new RegistrationAnalytics on each get. All of them write
   * through the one scoped FirebaseRepository.
   */
  private Provider<RegistrationAnalytics> registrationAnalyticsProvider;

  /**
   * The event sink given to the select-level, devotion, leaderboard, review and latest-answer
   * presenters. Its AnalyticsTracker holds one TenjinEvents object, made during initialize rather
   * than per get.
   */
  private Provider<AnalyticsEvents> analyticsEventsProvider;

  private Provider<LevelRepository> levelRepositoryProvider;

  private Provider<DevotionRepository> devotionRepositoryProvider;

  /**
   * Purchases over the token-store and user APIs with their mappers. The dashboard and both
   * level-game presenters read it.
   */
  private Provider<com.ellenix.biblemania.domain.purchase.PurchaseInteractor> purchaseInteractorProvider;

  /**
   * Hands out AppRateManager objects restored from preferences. The daily gift interactor and the
   * game presenters read it.
   */
  private Provider<com.ellenix.biblemania.domain.apprate.AppRateStore> appRateStoreProvider;

  /**
   * Read only by the push service's members injector. The auth use case builds a separate push
   * chain from the same factories.
   */
  private Provider<com.ellenix.biblemania.domain.push2.PushInteractor> pushInteractorProvider;

  /**
   * Private, so Builder.build is the only caller. By then the application is set and every module
   * field holds an object, and initialize reads those fields directly.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder, so two builders give two graphs, each with its own scoped
   * instances.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the class-to-builder map behind App's activity dispatcher. The raw Provider casts let
   * builders of different subcomponent types share one value type, and the dispatcher calls get
   * and then create with the activity. The last four entries use constructor references, which,
   * like the anonymous providers, make a new builder on each get.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(RegistrationActivity.class, (Provider) registrationActivitySubcomponentBuilderProvider)
        .put(QuizQuestReviewAnswersActivity.class, (Provider) quizQuestReviewAnswersActivitySubcomponentBuilderProvider)
        .put(DailyChallengeReviewAnswersActivity.class, (Provider) dailyChallengeReviewAnswersActivitySubcomponentBuilderProvider)
        .put(QuizQuestLatestAnswerActivity.class, (Provider) quizQuestLatestAnswerActivitySubcomponentBuilderProvider)
        .put(DailyChallengeLatestAnswerActivity.class, (Provider) dailyChallengeLatestAnswerActivitySubcomponentBuilderProvider)
        .put(com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity.class, (Provider) signInActivitySubcomponentBuilderProvider)
        .put(com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity.class, (Provider) lastStepActivitySubcomponentBuilderProvider)
        .put(com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity.class, (Provider) leaderboardActivitySubcomponentBuilderProvider)
        .put(SelectLevelActivity.class, (Provider) selectLevelActivitySubcomponentBuilderProvider)
        .put(TodayDevotionActivity.class, (Provider) todayDevotionActivitySubcomponentBuilderProvider)
        .put(com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity.class, (Provider) (Provider<com.ellenix.biblemania.di.analytics2.QuizQuestActivitySubcomponent.Builder>) QuizQuestActivitySubcomponentBuilder::new)
        .put(com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity.class, (Provider) (Provider<com.ellenix.biblemania.di.analytics2.BonusGameActivitySubcomponent.Builder>) BonusGameActivitySubcomponentBuilder::new)
        .put(com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity.class, (Provider) (Provider<com.ellenix.biblemania.di.analytics2.DailyChallengeActivitySubcomponent.Builder>) DailyChallengeActivitySubcomponentBuilder::new)
        .put(com.ellenix.biblemania.presentation.view.main.MainActivity.class, (Provider) (Provider<com.ellenix.biblemania.di.analytics2.MainActivitySubcomponent.Builder>) MainActivitySubcomponentBuilder::new)
        .build();
  }

  /**
   * injectApp calls this once, so App keeps a single dispatcher. The string-keyed map is empty, so
   * only the class keys count, matched against the activity's exact runtime class. A subclass of a
   * listed activity needs its own entry, and injecting an unlisted activity makes the dispatcher
   * throw IllegalArgumentException.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(
        getMapOfClassOfAndProviderOfFactoryOf(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The push service is the one service with a subcomponent.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // The push service's builder only null-checks the service before making its subcomponent. Any
    // other Service injected through this dispatcher finds no factory, and the dispatcher throws.
    return DispatchingAndroidInjector_Factory.<Service>newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>singletonMap(
            com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMService.class,
            (Provider) (Provider<com.ellenix.biblemania.di.analytics2.MixpanelFCMServiceSubcomponent.Builder>) MixpanelFCMServiceSubcomponentBuilder::new),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The activities on this graph host no injected fragment, so this injector knows none.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // Every activity subcomponent except QuizQuest, BonusGame and DailyChallenge gives its
    // activity a fresh copy of this empty dispatcher. A fragment injected through one of those
    // activities therefore finds no factory, and the dispatcher throws.
    return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
        Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap(),
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Assigned in initialize and read only by the leaderboard presenter's chain. It is unscoped, so
   * each presenter built gets a new repository over the shared user store, Firebase leaderboard
   * and plan API.
   */
  private Provider<com.ellenix.biblemania.domain.leaderboard.RankingRepository> rankingRepositoryProvider;

  /**
   * Each call makes a new BindingComponent.Builder. injectApp calls it once, so App keeps one.
   */
  private ViewDataBindingProvider getViewDataBindingProvider() {
    return new BindingComponent.Builder();
  }

  /**
   * Field order matters here. The factories' create methods keep the Provider they are passed, so
   * a field must be assigned before any factory that takes it, or that chain would hold null.
   * Anonymous providers and lambdas that read a field only inside get, such as
   * registrationAnalyticsProvider, look it up when asked and do not depend on order.
   */
  private void initialize(final Builder builder) {
    // The builder providers read no other field when created, so they can come first. The activity
    // itself is not known until the dispatcher calls create on the builder they return.
    this.splashActivitySubcomponentBuilderProvider = new Provider<SplashActivitySubcomponent.Builder>() {
      @Override
      public SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.registrationActivitySubcomponentBuilderProvider = new Provider<RegistrationActivitySubcomponent.Builder>() {
      @Override
      public RegistrationActivitySubcomponent.Builder get() {
        return new RegistrationActivitySubcomponentBuilder();
      }
    };
    this.leaderboardActivitySubcomponentBuilderProvider = new Provider<com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent.Builder>() {
      @Override
      public com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent.Builder get() {
        return new LeaderboardActivitySubcomponentBuilder();
      }
    };
    this.selectLevelActivitySubcomponentBuilderProvider = new Provider<SelectLevelActivitySubcomponent.Builder>() {
      @Override
      public SelectLevelActivitySubcomponent.Builder get() {
        return new SelectLevelActivitySubcomponentBuilder();
      }
    };
    this.todayDevotionActivitySubcomponentBuilderProvider = new Provider<TodayDevotionActivitySubcomponent.Builder>() {
      @Override
      public TodayDevotionActivitySubcomponent.Builder get() {
        return new TodayDevotionActivitySubcomponentBuilder();
      }
    };
    // InstanceFactory returns the same object on every get. Builder.build has already rejected a
    // missing application, so this never wraps null.
    this.contextProvider = InstanceFactory.<Context>create(builder.application);
    // Scoped, so every consumer reads one Resources object taken from the application context.
    this.resourcesProvider = DoubleCheck.provider(ResourcesFactory.create(contextProvider));
    this.appRouterProvider = AppRouterFactory.create(builder.routerModule);
    // Scoped: one Cicerone holds the app's router. Both routerProvider and navigatorHolderProvider
    // read from it, which is what pairs the router presenters use with the holder activities
    // receive.
    this.ciceroneProvider = DoubleCheck.provider(CiceroneFactory.create(builder.routerModule, appRouterProvider));
    this.routerProvider = DoubleCheck.provider(RouterFactory.create(builder.routerModule, ciceroneProvider));
    // Built with its constructor rather than create, but it reads the same scoped Cicerone as
    // routerProvider.
    this.navigatorHolderProvider = DoubleCheck.provider(new NavigatorHolderFactory(builder.routerModule, ciceroneProvider));
    // The three Crashlytics steps are each scoped and chained (core, then Crashlytics, then the
    // kits array). Each is built once, and none before kitsProvider is first read in injectApp.
    this.crashlyticsCoreProvider = DoubleCheck.provider(CrashlyticsCoreFactory.create(builder.crashlyticsModule));
    this.crashlyticsProvider = DoubleCheck.provider(CrashlyticsFactory.create(builder.crashlyticsModule, crashlyticsCoreProvider));
    this.kitsProvider = DoubleCheck.provider(KitsFactory.create(builder.crashlyticsModule, crashlyticsProvider));
    // The SDK handles from here on are scoped. Repeated reads return whatever the first get
    // produced, and nothing is built until something asks for it.
    this.callbackManagerProvider = DoubleCheck.provider(CallbackManagerFactory.create());
    this.firebaseAuthProvider = DoubleCheck.provider(FirebaseAuthFactory.create());
    this.firebaseAnalyticsProvider = DoubleCheck.provider(FirebaseAnalyticsFactory.create(contextProvider));
    this.firebaseDatabaseProvider = DoubleCheck.provider(FirebaseDatabaseFactory.create());
    // Must be assigned before the auth storage and session store just below, and before the media
    // and app-rate storages, because all of them capture this provider. The game subcomponents'
    // tutorial, subscription and game storages read it later.
    this.preferencesHelperProvider = DoubleCheck.provider(PreferencesHelperFactory.create(contextProvider));
    // The stored user: AuthStorage on preferences plus a time helper, wrapped by the storage-side
    // AuthRepositoryImplFactory. The raw Provider casts let the factory's concrete type stand in
    // for LocalUserStore.
    this.localUserStoreProvider = DoubleCheck.provider((Provider) AuthRepositoryImplFactory.create(
        (Provider) AuthStorageFactory.create(preferencesHelperProvider), TimeHelper_Factory.getInstance()));
    // Scoped session store on preferences. localDataStoreProvider takes it as its third input, so
    // it has to be assigned first.
    this.sessionStoreProvider = DoubleCheck.provider((Provider) SessionStoreFactory.create(preferencesHelperProvider));
    // Built once, only on the first get. The user DAO below is read out of this scoped database
    // through the same module.
    this.appDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(builder.databaseModule, contextProvider));
    // Game storage over the DAO from that database, a mapper and the session store assigned just
    // above.
    this.localDataStoreProvider = DoubleCheck.provider((Provider) GameStorageFactory.create(
        DatabaseModule_ProvideUserDaoFactory.create(builder.databaseModule, appDatabaseProvider),
        GameDbMapperFactory.create(), sessionStoreProvider));
    // Needs both the user store and game storage assigned above. Scoped, so App and every
    // presenter share one session.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(localUserStoreProvider, localDataStoreProvider));
    // An unscoped logger chain. The sessionless, authenticated and DeBounce clients all share this
    // one provider.
    Provider<?> loggerProvider = ProvideLoggerFactory.create(builder.networkModule);
    // Sign-in and the 401 retry's session refresh go through the client without the retry; the
    // game's calls go through the one with it.
    this.sessionlessApiClientProvider = DoubleCheck.provider(LegacyApiClientProvider.create(builder.networkModule,
        ErrorCallAdapterFactoryProvider.create(ErrorConverterCallWrapperProvider.getInstance()),
        AuthInterceptorProvider.create(localUserStoreProvider), (Provider) loggerProvider));
    // Auth API on the sessionless client. userRemoteStoreProvider is built on it next, so this
    // must come first.
    this.authenticationApiProvider = AuthenticationApiFromClientProvider.create(builder.networkModule, sessionlessApiClientProvider);
    // Maps responses and errors from that API. The refresher inside apiClientProvider receives
    // this store, so it must be assigned before the client below.
    this.userRemoteStoreProvider = (Provider) AuthRepositoryImpl_Factory.create(authenticationApiProvider,
        AuthInfoMapper_Factory.create(), AuthErrorMapper_Factory.create());
    // The authenticated client: error conversion plus RecreateSessionCallWrapper, which gets the
    // user store and a refresher built on the user store and userRemoteStoreProvider. That remote
    // store sits on the sessionless client, so the refresh call does not itself pass through this
    // wrapper.
    this.apiClientProvider = DoubleCheck.provider(ApiClientProvider.create(builder.networkModule,
        ErrorSessionCallAdapterFactoryProvider.create(ErrorConverterCallWrapperProvider.getInstance(),
            RecreateSessionCallWrapperProvider.create(localUserStoreProvider,
                (Provider) AuthRefresherImplFactory.create(localUserStoreProvider, userRemoteStoreProvider))),
        AuthInterceptorProvider.create(localUserStoreProvider), (Provider) loggerProvider));
    // Five APIs on the authenticated client plus a backend mapper and an error mapper, built once.
    // Each API provider is created here against the client field, so apiClientProvider must
    // already be set.
    this.remoteDataStoreProvider = DoubleCheck.provider((Provider) RemoteGameRepositoryFactory.create(
        ProvideProgressRepositoryFactory.create(builder.networkModule, apiClientProvider),
        DashboardApiProvider.create(builder.networkModule, apiClientProvider),
        ProvideNoteRepositoryFactory.create(builder.networkModule, apiClientProvider),
        DeeplinksApiProvider.create(builder.networkModule, apiClientProvider),
        ProvideSettingsStoreFactory.create(builder.networkModule, apiClientProvider),
        BackendMapperFactory.create(UuidMapperFactory.getInstance(), ObjectFactory.getInstance()),
        ErrorMapperFactory.getInstance()));
    // Combines the user, game and remote stores, and must follow all three assignments. It stays
    // unscoped: each get makes a new repository over those shared stores.
    this.gameResourcesRepositoryProvider = (Provider) GameResourcesRepositoryImpl_Factory.create(
        localUserStoreProvider, localDataStoreProvider, remoteDataStoreProvider);
    // Media on/off flag read from preferences through a media repository. It is unscoped, so each
    // get makes a new flag object over the shared preferences.
    this.mediaFlagProvider = (Provider) MediaFlagImpl_Factory.create((Provider) MediaRepositoryFactory.create(
        (Provider) PreferencesMediaStorageFactory.create(preferencesHelperProvider)));
    // Needs the media flag above. Scoped, so one SoundPlayer serves App and every presenter.
    this.soundPlayerProvider = DoubleCheck.provider((Provider) SoundEffectsProvider.create(contextProvider, mediaFlagProvider));
    // Built once from the context and resources. The same instance fills the interstitial and
    // rewarded slots everywhere in this graph.
    this.adsManagerProvider = DoubleCheck.provider(AdsManagerFactory.create(contextProvider, resourcesProvider));
    // One FirebaseAuthenticator over the scoped Auth and Analytics handles. It must precede the
    // push chains, the auth use case and the analytics trackers, which all capture it.
    this.firebaseRepositoryProvider = DoubleCheck.provider((Provider) FirebaseAuthenticatorFactory.create(
        firebaseAuthProvider, firebaseAnalyticsProvider, AuthErrorHandlerFactory.getInstance(),
        AuthErrorMapperFactory.getInstance()));
    // The Facebook authenticator, built once from the context. It must be set before the auth use
    // case and the analytics trackers capture it.
    this.idTokenStoreProvider = DoubleCheck.provider((Provider) FacebookAuthenticatorFactory.create(contextProvider));
    // A local auth API on the authenticated client rather than the sessionless one. The push
    // repository and logout repository in both push chains use it.
    Provider<AuthenticationApi> sessionAuthenticationApiProvider = AuthenticationApiProvider.create(builder.networkModule, apiClientProvider);
    // Push interactor over a push repository (Firebase plus the push API) and a logout repository.
    // Only the push service reads this field.
    this.pushInteractorProvider = (Provider) PushInteractorFactory.create(
        (Provider) PushRepositoryFactory.create(firebaseRepositoryProvider,
            (Provider) PushRepositoryImplFactory.create(sessionAuthenticationApiProvider, PushErrorMapperFactory.getInstance())),
        (Provider) LogoutRepositoryImpl_Factory.create(sessionAuthenticationApiProvider));
    // The auth use case: the user stores, its own push chain, a user interactor whose performance
    // part reaches the Firebase leaderboard, the two authenticators and a DeBounce repository. The
    // DeBounce client inside is not scoped and, unlike the other two clients, gets no auth
    // interceptor.
    this.historyRepositoryProvider = (Provider) AuthUseCaseImpl_Factory.create(
        localUserStoreProvider,
        userRemoteStoreProvider,
        (Provider) PushInteractorFactory.create(
            (Provider) PushRepositoryFactory.create(firebaseRepositoryProvider,
                (Provider) PushRepositoryImplFactory.create(sessionAuthenticationApiProvider, PushErrorMapperFactory.getInstance())),
            (Provider) LogoutRepositoryImpl_Factory.create(sessionAuthenticationApiProvider)),
        (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
            remoteDataStoreProvider, gameResourcesRepositoryProvider,
            PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
                LeaderboardRepositoryFactory.create(firebaseDatabaseProvider,
                    LeaderboardFirebaseMapperFactory.getInstance()))),
        firebaseRepositoryProvider,
        idTokenStoreProvider,
        (Provider) DeBounceRepositoryFactory.create(
            DeBounceApiProvider.create(builder.networkModule, DeBounceApiClientProvider.create(builder.networkModule,
                ErrorCallAdapterFactoryProvider.create(ErrorConverterCallWrapperProvider.getInstance()),
                (Provider) loggerProvider)),
            DeBounceMapperFactory.getInstance()));
    // Reads firebaseRepositoryProvider inside get rather than at construction, so its position in
    // initialize does not matter.
    this.registrationAnalyticsProvider = new Provider<RegistrationAnalytics>() {
      @Override
      public RegistrationAnalytics get() {
        return new RegistrationAnalytics(firebaseRepositoryProvider.get());
      }
    };
    // The TenjinEvents object is created once here and shared by every tracker this provider
    // yields. The activity subcomponents that build their own AnalyticsTracker each create another
    // one.
    this.analyticsEventsProvider = AnalyticsModule_ProvideAnalyticsFactory.create((Provider) AnalyticsTrackerFactory.create(
        InstanceFactory.<com.ellenix.biblemania.domain.session.SessionStore>create(new TenjinEvents()), firebaseRepositoryProvider, idTokenStoreProvider));
    // Verse, reading and bonus-games APIs on the authenticated client, with a mapper, an error
    // mapper using the network module's Gson, and two object helpers. The review, latest-answer,
    // dashboard and game chains read it.
    this.lifelineRepositoryProvider = (Provider) GameRepositoryFactory.create(
        ProvideVerseRepositoryFactory.create(builder.networkModule, apiClientProvider),
        ProvideReadingRepositoryFactory.create(builder.networkModule, apiClientProvider),
        BonusGamesApiProvider.create(builder.networkModule, apiClientProvider),
        GameMapperFactory.create(UuidMapperFactory.getInstance()),
        GameErrorMapperFactory.create(ProvideGsonFactory.create(builder.networkModule)),
        ProviderFactory.create(ObjectFactory.getInstance()), ObjectFactory.getInstance());
    // Pages from Firebase; the current user's record is looked up by the stored user and carries
    // the user's own nickname.
    this.rankingRepositoryProvider = (Provider) com.ellenix.biblemania.domain.leaderboard.RankingRepository_Factory.create(
        localUserStoreProvider,
        (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
            remoteDataStoreProvider, gameResourcesRepositoryProvider,
            PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
                LeaderboardRepositoryFactory.create(firebaseDatabaseProvider,
                    LeaderboardFirebaseMapperFactory.getInstance()))),
        (Provider) LeaderboardRepositoryFactory.create(firebaseDatabaseProvider, LeaderboardFirebaseMapperFactory.getInstance()),
        (Provider) com.ellenix.biblemania.backend.data.leaderboard.LeaderboardRepositoryFactory.create(
            com.ellenix.biblemania.backend.di.network.ProvidePlanRepositoryFactory.create(builder.networkModule, apiClientProvider),
            com.ellenix.biblemania.backend.data.leaderboard.LeaderboardMapperFactory.getInstance()));
    // Progress-API level data plus its own GameRepository chain. That chain is assembled with the
    // same inputs as lifelineRepositoryProvider but does not share its provider. Only the level
    // select screen reads it.
    this.levelRepositoryProvider = (Provider) LevelRepositoryImpl_Factory.create(
        (Provider) LevelRepositoryImplFactory.create(ProvideProgressRepositoryFactory.create(builder.networkModule, apiClientProvider),
            LevelMapperFactory.getInstance()),
        (Provider) GameRepositoryFactory.create(ProvideVerseRepositoryFactory.create(builder.networkModule, apiClientProvider),
            ProvideReadingRepositoryFactory.create(builder.networkModule, apiClientProvider),
            BonusGamesApiProvider.create(builder.networkModule, apiClientProvider),
            GameMapperFactory.create(UuidMapperFactory.getInstance()),
            GameErrorMapperFactory.create(ProvideGsonFactory.create(builder.networkModule)),
            ProviderFactory.create(ObjectFactory.getInstance()), ObjectFactory.getInstance()));
    // Backend devotion repository over the book API with its mappers, wrapped by the domain
    // DevotionRepositoryFactory. Unscoped, and read by the devotion presenter.
    this.devotionRepositoryProvider = (Provider) DevotionRepositoryFactory.create(
        (Provider) com.ellenix.biblemania.backend.repository.devotion.DevotionRepositoryFactory.create(
            ProvideBookRepositoryFactory.create(builder.networkModule, apiClientProvider),
            DevotionMapperFactory.getInstance(), DevotionErrorMapperFactory.getInstance()));
    // Purchases repository over the token-store and user APIs with mapper and error mapper.
    // Unscoped: each get makes a new interactor over the shared authenticated client.
    this.purchaseInteractorProvider = (Provider) com.ellenix.biblemania.domain.purchase.PurchaseInteractorFactory.create(
        (Provider) com.ellenix.biblemania.backend.data.purchase.PurchasesRepositoryFactory.create(
            com.ellenix.biblemania.backend.di.network.ProvideTokenStoreFactory.create(builder.networkModule, apiClientProvider),
            com.ellenix.biblemania.backend.di.network.ProvideUserRepositoryFactory.create(builder.networkModule, apiClientProvider),
            com.ellenix.biblemania.backend.data.purchase.PurchasesMapperFactory.getInstance(),
            com.ellenix.biblemania.backend.data.purchase.PurchasesErrorMapperFactory.getInstance()));
    // A local that only the appRateStoreProvider lambda reads. It combines app-rate storage in
    // preferences with a feedback repository on the chapter API.
    Provider<com.ellenix.biblemania.domain.apprate.AppRateManager> appRateManagerProvider = com.ellenix.biblemania.domain.apprate.AppRateManagerFactory.create(
        (Provider) com.ellenix.biblemania.storage.repository.apprate.AppRateRepositoryImplFactory.create(
            (Provider) com.ellenix.biblemania.storage.repository.apprate.store.AppRateStorageFactory.create(preferencesHelperProvider)),
        (Provider) com.ellenix.biblemania.backend.feedback.FeedbackRepositoryImpl_Factory.create(
            com.ellenix.biblemania.backend.di.network.ProvideChapterRepositoryFactory.create(builder.networkModule, apiClientProvider)));
    // Each store handed out starts from the stored flags.
    this.appRateStoreProvider = () -> {
      // appRateManagerProvider is not wrapped in DoubleCheck, so nothing here caches it. Each call
      // takes whatever the factory's get returns and restores its state before handing it out.
      com.ellenix.biblemania.domain.apprate.AppRateManager appRateManager = appRateManagerProvider.get();
      appRateManager.restoreState();
      return appRateManager;
    };
  }

  /**
   * Assigned in initialize. The review, latest-answer, dashboard and game subcomponents read it,
   * and they are all created after initialize has finished.
   */
  private Provider<LifelineRepository> lifelineRepositoryProvider;

  @Override
  public void inject(App application) {
    // The app's only entry into this graph. It must run before any activity or service asks App
    // for its dispatcher, since those fields are set here.
    injectApp(application);
  }

  private App injectApp(App instance) {
    // Both dispatchers are built once here and kept by App. The service dispatcher knows only the
    // push service.
    App_MembersInjector.injectMDispatchingAndroidActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectMDispatchingAndroidServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectMBindingComponentBuilder(instance, getViewDataBindingProvider());
    // These gets build the kits, session, sound and ads singletons when App is injected, ahead of
    // any screen. App then holds the same instances that presenters later receive.
    App_MembersInjector.injectMFabricKits(instance, kitsProvider.get());
    App_MembersInjector.injectMUserSession(instance, sessionManagerProvider.get());
    App_MembersInjector.injectMSoundManager(instance, soundPlayerProvider.get());
    App_MembersInjector.injectMInterstitialAdsManager(instance, adsManagerProvider.get());
    return instance;
  }

  /**
   * Collects the application. No module setters are offered, so the module fields stay null until
   * build fills them with defaults.
   */
  private static final class Builder implements AppComponent.Builder {
    private RouterModule routerModule;

    private CrashlyticsModule crashlyticsModule;

    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    private Application application;

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if setApplication was never called, before any module or
      // graph is made.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Default modules, each created only while its field is still null. With no module setters,
      // that is every build.
      if (routerModule == null) {
        this.routerModule = new RouterModule();
      }
      if (crashlyticsModule == null) {
        this.crashlyticsModule = new CrashlyticsModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      return new AppComponentImpl(this);
    }

    @Override
    public Builder setApplication(Application application) {
      // Null is rejected with a NullPointerException at set time, so build's requirement check
      // only catches a call that never happened.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  private final class SplashActivitySubcomponentBuilder implements SplashActivitySubcomponent.Builder {
    @Override
    public SplashActivitySubcomponent create(SplashActivity instance) {
      // Rejects a null activity before anything is built for it, then makes one subcomponent for
      // that activity alone.
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  /**
   * One per injected splash activity. Its providers live as long as the subcomponent, and only
   * inject uses them.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivitySubcomponent {
    private Provider<SplashActivity> activityProvider;

    private Provider<SplashPresenter> splashPresenterProvider;

    private Provider<SplashPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private SplashActivitySubcomponentImpl(SplashActivity activity) {
      initialize(activity);
    }

    private void initialize(final SplashActivity activity) {
      // Every get returns this activity. The view model factory and the navigator factory both
      // read it.
      this.activityProvider = InstanceFactory.create(activity);
      // Splash presenter inputs: view data, router, session, game resources, a mapper, the media
      // flag and sound, then adsManagerProvider twice, once for each ad role.
      this.splashPresenterProvider = SplashPresenterFactory.create(SplashViewDataFactory.getInstance(),
          routerProvider, sessionManagerProvider, gameResourcesRepositoryProvider,
          SplashMapperFactory.getInstance(), mediaFlagProvider, soundPlayerProvider,
          (Provider) adsManagerProvider, (Provider) adsManagerProvider);
      // Unscoped: each get asks the module for the presenter again. injectSplashActivity wraps it
      // in DoubleCheck.lazy, so the activity gets a single presenter built on first use.
      this.provideViewModelProvider = SplashModule_ProvideViewModelFactory.create(activityProvider, splashPresenterProvider);
      // A navigator built around this activity. The holder it works with is the app-wide one from
      // navigatorHolderProvider.
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // A fresh empty fragment dispatcher, so any fragment injection on this screen throws.
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Lazy: nothing in the presenter chain is built until the activity first reads it, and later
      // reads return that same presenter.
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      // Both the holder and this activity's navigator are handed over; setting one on the other is
      // left to the activity.
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  private final class RegistrationActivitySubcomponentBuilder implements RegistrationActivitySubcomponent.Builder {
    @Override
    public RegistrationActivitySubcomponent create(RegistrationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegistrationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same layout as the splash subcomponent, wired to WelcomePresenter for the registration screen.
   */
  private final class RegistrationActivitySubcomponentImpl implements RegistrationActivitySubcomponent {
    private Provider<RegistrationActivity> activityProvider;

    private Provider<WelcomePresenter> welcomePresenterProvider;

    private Provider<WelcomePresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private RegistrationActivitySubcomponentImpl(RegistrationActivity activity) {
      initialize(activity);
    }

    private void initialize(final RegistrationActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // The welcome presenter gets the splash inputs without the mapper or game resources, and
      // adds the auth use case, resources and registration analytics.
      this.welcomePresenterProvider = WelcomePresenterFactory.create(WelcomeViewDataFactory.getInstance(),
          routerProvider, sessionManagerProvider, historyRepositoryProvider, resourcesProvider,
          mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
          (Provider) adsManagerProvider, registrationAnalyticsProvider);
      this.provideViewModelProvider = RegistrationViewModelFactory.create(activityProvider, welcomePresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(RegistrationActivity arg0) {
      injectRegistrationActivity(arg0);
    }

    private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      // Beyond the four MvvmActivity fields, the auth screens also receive the shared Facebook
      // CallbackManager.
      ViewModelInjector.injectHolder(instance, callbackManagerProvider.get());
      return instance;
    }
  }

  // --- SelectLevelActivity subcomponent ---
  private final class SelectLevelActivitySubcomponentBuilder implements SelectLevelActivitySubcomponent.Builder {
    @Override
    public SelectLevelActivitySubcomponent create(SelectLevelActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SelectLevelActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the level list, built per injected SelectLevelActivity.
   */
  private final class SelectLevelActivitySubcomponentImpl implements SelectLevelActivitySubcomponent {
    private Provider<SelectLevelActivity> activityProvider;

    private Provider<LevelSelectPresenter> levelSelectPresenterProvider;

    private Provider<LevelSelectPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private SelectLevelActivitySubcomponentImpl(SelectLevelActivity activity) {
      initialize(activity);
    }

    private void initialize(final SelectLevelActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // The level select presenter is the only one given levelRepositoryProvider. It also receives
      // the shared analytics events sink.
      this.levelSelectPresenterProvider = LevelSelectPresenterFactory.create(LevelSelectViewDataFactory.getInstance(),
          routerProvider, levelRepositoryProvider, mediaFlagProvider, soundPlayerProvider,
          (Provider) adsManagerProvider, (Provider) adsManagerProvider, analyticsEventsProvider);
      this.provideViewModelProvider = SelectLevelViewModelFactory.create(activityProvider, levelSelectPresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(SelectLevelActivity arg0) {
      injectSelectLevelActivity(arg0);
    }

    private SelectLevelActivity injectSelectLevelActivity(SelectLevelActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  // --- TodayDevotionActivity subcomponent ---
  private final class TodayDevotionActivitySubcomponentBuilder implements TodayDevotionActivitySubcomponent.Builder {
    @Override
    public TodayDevotionActivitySubcomponent create(TodayDevotionActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TodayDevotionActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the daily devotion screen, built per injected TodayDevotionActivity.
   */
  private final class TodayDevotionActivitySubcomponentImpl implements TodayDevotionActivitySubcomponent {
    private Provider<TodayDevotionActivity> activityProvider;

    private Provider<DevotionPresenter> devotionPresenterProvider;

    private Provider<DevotionPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private TodayDevotionActivitySubcomponentImpl(TodayDevotionActivity activity) {
      initialize(activity);
    }

    private void initialize(final TodayDevotionActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Devotion presenter over the devotion and game resources repositories, with the analytics
      // sink and resources ahead of the usual media, sound and ad inputs.
      this.devotionPresenterProvider = DevotionPresenterFactory.create(DevotionViewModelFactory.getInstance(),
          routerProvider, devotionRepositoryProvider, gameResourcesRepositoryProvider, analyticsEventsProvider,
          resourcesProvider, mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
          (Provider) adsManagerProvider);
      this.provideViewModelProvider = TodayDevotionViewModelFactory.create(activityProvider, devotionPresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(TodayDevotionActivity arg0) {
      injectTodayDevotionActivity(arg0);
    }

    private TodayDevotionActivity injectTodayDevotionActivity(TodayDevotionActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  // --- LeaderboardActivity subcomponent ---
  private final class LeaderboardActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent create(
        com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LeaderboardActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Leaderboard subcomponent. Its inject does the four member steps inline instead of through a
   * helper method.
   */
  private final class LeaderboardActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.LeaderboardActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity> activityProvider;

    private Provider<com.ellenix.biblemania.leaderboard.LeaderboardPresenter> leaderboardPresenterProvider;

    private Provider<com.ellenix.biblemania.leaderboard.LeaderboardPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private LeaderboardActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // NumberFormatHelper is passed directly and again inside the leaderboard mapper.
      // rankingRepositoryProvider supplies the ranking data.
      this.leaderboardPresenterProvider = com.ellenix.biblemania.leaderboard.LeaderboardPresenterFactory.create(
          com.ellenix.biblemania.leaderboard.LeaderboardViewModelFactory.getInstance(), routerProvider,
          com.ellenix.biblemania.domain.util.number.NumberFormatHelper_Factory.getInstance(), rankingRepositoryProvider,
          com.ellenix.biblemania.leaderboard.LeaderboardMapperFactory.create(
              com.ellenix.biblemania.domain.util.number.NumberFormatHelper_Factory.getInstance()),
          mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider,
          analyticsEventsProvider);
      this.provideViewModelProvider = com.ellenix.biblemania.di.leaderboard.LeaderboardViewModelFactory.create(
          activityProvider, leaderboardPresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    /**
     * The same four steps and order as injectReviewActivity, written out.
     */
    @Override
    public void inject(com.ellenix.biblemania.presentation.view.leaderboard.LeaderboardActivity arg0) {
      ActivityMemberInjector.setFragmentInjector(arg0, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(arg0, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(arg0, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(arg0, navigatorProvider.get());
    }
  }

  // --- SignUpActivity subcomponent ---
  private final Provider<com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider =
      new Provider<com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent.Builder>() {
        @Override
        public com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent.Builder get() {
          // A new builder on each get, like the providers set in initialize. As a field
          // initializer it is already assigned before the constructor runs initialize.
          return new SignUpActivitySubcomponentBuilder();
        }
      };

  private final class SignUpActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent create(com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignUpActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SignUpActivity, which is wired to SignInSuccessPresenter.
   */
  private final class SignUpActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.SignUpActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity> activityProvider;

    private Provider<com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenter> presenterProvider;

    private Provider<com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private SignUpActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Same inputs as the welcome, sign-in and last-step presenters, with its own data factory.
      this.presenterProvider = com.ellenix.biblemania.presentation.auth.success.SignInSuccessPresenterFactory.create(com.ellenix.biblemania.presentation.auth.success.SignInSuccessDataFactory.instance(),
          routerProvider, sessionManagerProvider, historyRepositoryProvider, resourcesProvider,
          mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
          (Provider) adsManagerProvider, registrationAnalyticsProvider);
      this.provideViewModelProvider = com.ellenix.biblemania.di.signup.SignUpViewModelFactory.create(activityProvider, presenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.auth.signup.SignUpActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      // The sign-up screen also receives the shared Facebook CallbackManager.
      ViewModelInjector.injectHolder(instance, callbackManagerProvider.get());
    }
  }

  // --- SignInActivity subcomponent ---
  private final Provider<com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent.Builder> signInActivitySubcomponentBuilderProvider =
      new Provider<com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent.Builder>() {
        @Override
        public com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent.Builder get() {
          return new SignInActivitySubcomponentBuilder();
        }
      };

  private final class SignInActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent create(com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SignInActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SignInActivity, wired to EmailSignInPresenter.
   */
  private final class SignInActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.SignInActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity> activityProvider;

    private Provider<com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenter> presenterProvider;

    private Provider<com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private SignInActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Email sign-in presenter, with the same inputs as the other auth screens.
      this.presenterProvider = com.ellenix.biblemania.presentation.auth.email.EmailSignInPresenterFactory.create(com.ellenix.biblemania.presentation.auth.email.EmailSignInDataFactory.instance(),
          routerProvider, sessionManagerProvider, historyRepositoryProvider, resourcesProvider,
          mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
          (Provider) adsManagerProvider, registrationAnalyticsProvider);
      this.provideViewModelProvider = com.ellenix.biblemania.di.signin.SignInViewModelFactory.create(activityProvider, presenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.auth.signin.SignInActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      // The sign-in screen also receives the shared Facebook CallbackManager.
      ViewModelInjector.injectHolder(instance, callbackManagerProvider.get());
    }
  }

  // --- LastStepActivity subcomponent ---
  private final Provider<com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent.Builder> lastStepActivitySubcomponentBuilderProvider =
      new Provider<com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent.Builder>() {
        @Override
        public com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent.Builder get() {
          return new LastStepActivitySubcomponentBuilder();
        }
      };

  private final class LastStepActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent create(com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LastStepActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for LastStepActivity, wired to SignUpPresenter.
   */
  private final class LastStepActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.LastStepActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity> activityProvider;

    private Provider<com.ellenix.biblemania.signup.SignUpPresenter> presenterProvider;

    private Provider<com.ellenix.biblemania.signup.SignUpPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private LastStepActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // The last-step screen uses SignUpPresenter, with the same inputs as the other auth screens.
      this.presenterProvider = com.ellenix.biblemania.signup.SignUpPresenterFactory.create(com.ellenix.biblemania.signup.SignUpViewDataFactory.getInstance(),
          routerProvider, sessionManagerProvider, historyRepositoryProvider, resourcesProvider,
          mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
          (Provider) adsManagerProvider, registrationAnalyticsProvider);
      this.provideViewModelProvider = com.ellenix.biblemania.di.laststep.LastStepViewModelFactory.create(activityProvider, presenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.auth.laststep.LastStepActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      // The last-step screen also receives the shared Facebook CallbackManager.
      ViewModelInjector.injectHolder(instance, callbackManagerProvider.get());
    }
  }

  // --- Review answers (QuizQuestReviewAnswersActivity, DailyChallengeReviewAnswersActivity, QuizQuestLatestAnswerActivity, DailyChallengeLatestAnswerActivity) subcomponents ---
  private final Provider<QuizQuestReviewAnswersActivitySubcomponent.Builder> quizQuestReviewAnswersActivitySubcomponentBuilderProvider = new Provider<QuizQuestReviewAnswersActivitySubcomponent.Builder>() {
    // The four review builders are field initializers, so they exist before initialize runs. Each
    // get makes a new builder.
    @Override
    public QuizQuestReviewAnswersActivitySubcomponent.Builder get() {
      return new QuizQuestReviewAnswersActivitySubcomponentBuilder();
    }
  };

  private final Provider<DailyChallengeReviewAnswersActivitySubcomponent.Builder> dailyChallengeReviewAnswersActivitySubcomponentBuilderProvider = new Provider<DailyChallengeReviewAnswersActivitySubcomponent.Builder>() {
    @Override
    public DailyChallengeReviewAnswersActivitySubcomponent.Builder get() {
      return new DailyChallengeReviewAnswersActivitySubcomponentBuilder();
    }
  };

  private final Provider<QuizQuestLatestAnswerActivitySubcomponent.Builder> quizQuestLatestAnswerActivitySubcomponentBuilderProvider = new Provider<QuizQuestLatestAnswerActivitySubcomponent.Builder>() {
    @Override
    public QuizQuestLatestAnswerActivitySubcomponent.Builder get() {
      return new QuizQuestLatestAnswerActivitySubcomponentBuilder();
    }
  };

  private final Provider<DailyChallengeLatestAnswerActivitySubcomponent.Builder> dailyChallengeLatestAnswerActivitySubcomponentBuilderProvider = new Provider<DailyChallengeLatestAnswerActivitySubcomponent.Builder>() {
    @Override
    public DailyChallengeLatestAnswerActivitySubcomponent.Builder get() {
      return new DailyChallengeLatestAnswerActivitySubcomponentBuilder();
    }
  };

  /**
   * The member injection the four review screens share: MvvmActivity's fields.
   */
  private void injectReviewActivity(MvvmActivity instance, Provider<?> provideViewModelProvider,
      Provider<AppNavigator> navigatorProvider) {
    ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // The raw cast lets one helper accept all four screens' typed view-model providers. The lazy
    // builds the presenter on the screen's first read.
    ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy((Provider) provideViewModelProvider));
    ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
    ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
  }

  private final class QuizQuestReviewAnswersActivitySubcomponentBuilder implements QuizQuestReviewAnswersActivitySubcomponent.Builder {
    @Override
    public QuizQuestReviewAnswersActivitySubcomponent create(QuizQuestReviewAnswersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuizQuestReviewAnswersActivitySubcomponentImpl(instance);
    }
  }

  private final class QuizQuestReviewAnswersActivitySubcomponentImpl implements QuizQuestReviewAnswersActivitySubcomponent {
    private Provider<LevelPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private QuizQuestReviewAnswersActivitySubcomponentImpl(QuizQuestReviewAnswersActivity activity) {
      // Only the two fields the shared helper needs are kept; the activity and presenter providers
      // stay locals.
      Provider<QuizQuestReviewAnswersActivity> activityProvider = InstanceFactory.create(activity);
      // Level review presenter, with ScoreHistoryImpl built over lifelineRepositoryProvider and a
      // new view data and mapper factory each time this subcomponent is made.
      Provider<LevelPresenter> levelPresenterProvider = LevelPresenterFactory.create(ReviewAnswersViewData_Factory.create(),
          routerProvider, gameResourcesRepositoryProvider, ReviewAnswersMapper_Factory.create(),
          (Provider) ScoreHistoryImpl_Factory.create(lifelineRepositoryProvider), resourcesProvider, mediaFlagProvider,
          soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider, analyticsEventsProvider);
      this.provideViewModelProvider = QuizQuestReviewViewModelFactory.create(activityProvider, levelPresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(QuizQuestReviewAnswersActivity arg0) {
      injectReviewActivity(arg0, provideViewModelProvider, navigatorProvider);
    }
  }

  private final class DailyChallengeReviewAnswersActivitySubcomponentBuilder implements DailyChallengeReviewAnswersActivitySubcomponent.Builder {
    @Override
    public DailyChallengeReviewAnswersActivitySubcomponent create(DailyChallengeReviewAnswersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DailyChallengeReviewAnswersActivitySubcomponentImpl(instance);
    }
  }

  private final class DailyChallengeReviewAnswersActivitySubcomponentImpl implements DailyChallengeReviewAnswersActivitySubcomponent {
    private Provider<DailyChallengePresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private DailyChallengeReviewAnswersActivitySubcomponentImpl(DailyChallengeReviewAnswersActivity activity) {
      Provider<DailyChallengeReviewAnswersActivity> activityProvider = InstanceFactory.create(activity);
      // Same wiring as the quiz-quest review, but with ScoreQueryImpl over the lifeline repository
      // and the presentation-layer DailyChallengePresenter.
      Provider<DailyChallengePresenter> dailyChallengePresenterProvider = DailyChallengePresenterFactory.create(ReviewAnswersViewData_Factory.create(),
          routerProvider, gameResourcesRepositoryProvider, ReviewAnswersMapper_Factory.create(),
          (Provider) ScoreQueryImpl_Factory.create(lifelineRepositoryProvider), resourcesProvider, mediaFlagProvider,
          soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider, analyticsEventsProvider);
      this.provideViewModelProvider = DailyChallengeReviewViewModelFactory.create(activityProvider, dailyChallengePresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(DailyChallengeReviewAnswersActivity arg0) {
      injectReviewActivity(arg0, provideViewModelProvider, navigatorProvider);
    }
  }

  /**
   * Each call builds a new factory chain, and the two latest-answer subcomponents call it once
   * each, at construction. GameProgressImpl combines the lifeline repository with the local game
   * storage.
   */
  private Provider<LatestAnswerPresenter> latestAnswerPresenterProvider() {
    return LatestAnswerPresenterFactory.create(LatestAnswerViewDataFactory.getInstance(), routerProvider,
        (Provider) GameProgressImpl_Factory.create(lifelineRepositoryProvider, localDataStoreProvider), resourcesProvider,
        gameResourcesRepositoryProvider, mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider,
        (Provider) adsManagerProvider, analyticsEventsProvider);
  }

  private final class QuizQuestLatestAnswerActivitySubcomponentBuilder implements QuizQuestLatestAnswerActivitySubcomponent.Builder {
    @Override
    public QuizQuestLatestAnswerActivitySubcomponent create(QuizQuestLatestAnswerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuizQuestLatestAnswerActivitySubcomponentImpl(instance);
    }
  }

  private final class QuizQuestLatestAnswerActivitySubcomponentImpl implements QuizQuestLatestAnswerActivitySubcomponent {
    private Provider<LatestAnswerPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private QuizQuestLatestAnswerActivitySubcomponentImpl(QuizQuestLatestAnswerActivity activity) {
      Provider<QuizQuestLatestAnswerActivity> activityProvider = InstanceFactory.create(activity);
      // This screen's module takes the presenter chain shared with the daily challenge
      // latest-answer screen.
      this.provideViewModelProvider = QuizQuestLatestAnswerModule_ProvideViewModelFactory.create(activityProvider, latestAnswerPresenterProvider());
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(QuizQuestLatestAnswerActivity arg0) {
      injectReviewActivity(arg0, provideViewModelProvider, navigatorProvider);
    }
  }

  private final class DailyChallengeLatestAnswerActivitySubcomponentBuilder implements DailyChallengeLatestAnswerActivitySubcomponent.Builder {
    @Override
    public DailyChallengeLatestAnswerActivitySubcomponent create(DailyChallengeLatestAnswerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DailyChallengeLatestAnswerActivitySubcomponentImpl(instance);
    }
  }

  private final class DailyChallengeLatestAnswerActivitySubcomponentImpl implements DailyChallengeLatestAnswerActivitySubcomponent {
    private Provider<LatestAnswerPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private DailyChallengeLatestAnswerActivitySubcomponentImpl(DailyChallengeLatestAnswerActivity activity) {
      Provider<DailyChallengeLatestAnswerActivity> activityProvider = InstanceFactory.create(activity);
      // The same presenter chain as the quiz-quest latest-answer screen, through the daily
      // challenge module.
      this.provideViewModelProvider = DailyChallengeLatestAnswerModule_ProvideViewModelFactory.create(activityProvider, latestAnswerPresenterProvider());
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(DailyChallengeLatestAnswerActivity arg0) {
      injectReviewActivity(arg0, provideViewModelProvider, navigatorProvider);
    }
  }

  // --- MainActivity subcomponent ---
  private final class MainActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.MainActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.MainActivitySubcomponent create(com.ellenix.biblemania.presentation.view.main.MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Dashboard subcomponent. Its presenter is assembled by hand in a provider, including member
   * injection and a billing presenter bound to this activity.
   */
  private final class MainActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.MainActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.main.MainActivity> activityProvider;

    private Provider<com.ellenix.biblemania.domain.user.interactor.UserInteractor> userInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.dashboard2.DashboardInteractor> dashboardInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.dailygift2.DailyGiftInteractor> dailyGiftInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.analytics.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<com.ellenix.biblemania.presentation.billing.BillingPresenter> billingPresenterProvider;

    private Provider<com.ellenix.biblemania.dashboard.presenter.DashboardPresenter> dashboardPresenterProvider;

    private Provider<com.ellenix.biblemania.dashboard.presenter.DashboardPresenter> provideViewModelProvider;

    private Provider<AppNavigator> navigatorProvider;

    private MainActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.main.MainActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.main.MainActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // The dashboard's own user interactor chain, from the same factories used in the game
      // subcomponents.
      this.userInteractorProvider = (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
          remoteDataStoreProvider, gameResourcesRepositoryProvider,
          PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
              LeaderboardRepositoryFactory.create(firebaseDatabaseProvider,
                  LeaderboardFirebaseMapperFactory.getInstance())));
      // Dashboard interactor over the user, game and remote stores plus the lifeline repository.
      this.dashboardInteractorProvider = (Provider) com.ellenix.biblemania.domain.dashboard2.DashboardInteractorImplFactory.create(
          localUserStoreProvider, localDataStoreProvider, remoteDataStoreProvider, lifelineRepositoryProvider);
      // Also reads appRateStoreProvider, so each daily gift interactor built receives a manager
      // restored from preferences.
      this.dailyGiftInteractorProvider = (Provider) com.ellenix.biblemania.domain.dailygift2.DailyGiftInteractorImplFactory.create(
          localUserStoreProvider, localDataStoreProvider, remoteDataStoreProvider, appRateStoreProvider);
      // A tracker with its own TenjinEvents, made once per MainActivity subcomponent. Every
      // DashboardAnalytics built here shares it.
      this.analyticsTrackerProvider = (Provider) com.ellenix.biblemania.domain.analytics.AnalyticsTrackerFactory.create(
          InstanceFactory.<com.ellenix.biblemania.domain.session.SessionStore>create(new tenjin.TenjinEvents()),
          firebaseRepositoryProvider, idTokenStoreProvider);
      // A billing presenter bound to this activity, passed on as a provider so
      // ScreenMembersInjector decides when it is built.
      this.billingPresenterProvider = (Provider) com.ellenix.biblemania.presentation.billing.BillingPresenterFactory.create((Provider) activityProvider);
      // Written out by hand: construction, then base-screen fields, then analytics and billing
      // members. All of these steps run on every get.
      this.dashboardPresenterProvider = new Provider<com.ellenix.biblemania.dashboard.presenter.DashboardPresenter>() {
        @Override
        public com.ellenix.biblemania.dashboard.presenter.DashboardPresenter get() {
          // Constructor inputs: fresh observable state, router, resources, purchase, user,
          // dashboard and daily gift interactors, a new DailyGiftMapper, the auth use case,
          // session, a new GameRepositoryImpl on shared preferences, and a tutorial interactor.
          com.ellenix.biblemania.dashboard.presenter.DashboardPresenter instance = new com.ellenix.biblemania.dashboard.presenter.DashboardPresenter(
              com.ellenix.biblemania.dashboard.presenter.ObservableStateFactory.getInstance().get(), routerProvider.get(),
              resourcesProvider.get(), purchaseInteractorProvider.get(), userInteractorProvider.get(),
              dashboardInteractorProvider.get(), dailyGiftInteractorProvider.get(),
              new com.ellenix.biblemania.presentation.view.main.DailyGiftMapper(), historyRepositoryProvider.get(),
              sessionManagerProvider.get(), new com.ellenix.biblemania.storage.game.GameRepositoryImpl(
                  new com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorage(preferencesHelperProvider.get())),
              tutorialInteractorProvider().get());
          // These fields are set after construction, so the constructor cannot use the media flag,
          // sound player or either ad manager. The ads manager goes in twice, once per role.
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectMediaInteractor(instance, mediaFlagProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectSoundPlayer(instance, soundPlayerProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectInterstitialAdsManager(instance, adsManagerProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectRewardedAdsManager(instance, adsManagerProvider.get());
          // The analytics and billing mapper are passed as suppliers, so each is built only when
          // the injector calls it. Each call makes a new object.
          new com.ellenix.biblemania.billing.mapper.ScreenMembersInjector<com.ellenix.biblemania.dashboard.presenter.ObservableState, com.ellenix.biblemania.data.analytics.trackers.dashboard.DashboardAnalytics>(
              () -> new com.ellenix.biblemania.data.analytics.trackers.dashboard.DashboardAnalytics(analyticsTrackerProvider.get()),
              () -> new com.ellenix.biblemania.billing.mapper.BillingMapper(resourcesProvider.get()),
              billingPresenterProvider).injectMembers(instance);
          return instance;
        }
      };
      // Unscoped. The lazy set in inject keeps one presenter per activity injection.
      this.provideViewModelProvider = com.ellenix.biblemania.di.main.MainViewModelFactory.create(activityProvider, dashboardPresenterProvider);
      this.navigatorProvider = DialogScreenFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.main.MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private com.ellenix.biblemania.presentation.view.main.MainActivity injectMainActivity(com.ellenix.biblemania.presentation.view.main.MainActivity instance) {
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
      return instance;
    }
  }

  // --- MixpanelFCMService subcomponent ---
  private final class MixpanelFCMServiceSubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.MixpanelFCMServiceSubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.MixpanelFCMServiceSubcomponent create(com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMService instance) {
      Preconditions.checkNotNull(instance);
      // The service is only null-checked; the subcomponent keeps no reference to it.
      return new MixpanelFCMServiceSubcomponentImpl();
    }
  }

  private final class MixpanelFCMServiceSubcomponentImpl implements com.ellenix.biblemania.di.analytics2.MixpanelFCMServiceSubcomponent {
    @Override
    public void inject(com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMService instance) {
      // Sets the push interactor on the service. Because pushInteractorProvider is unscoped, each
      // injection gets a newly built chain.
      com.ellenix.biblemania.platform.service.mixpanel.MixpanelFCMServiceMembersInjector.create(pushInteractorProvider).injectMembers(instance);
    }
  }

  // --- QuizQuestActivity subcomponent ---
  private final class QuizQuestActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.QuizQuestActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.QuizQuestActivitySubcomponent create(com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity instance) {
      Preconditions.checkNotNull(instance);
      return new QuizQuestActivitySubcomponentImpl(instance);
    }
  }

  /**
   * QuizQuest subcomponent. Unlike most screens, it has its own fragment dispatcher for the
   * question fragments.
   */
  private final class QuizQuestActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.QuizQuestActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity> activityProvider;

    private Provider<com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractor> gameInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.user.interactor.UserInteractor> userInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.analytics.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<com.ellenix.biblemania.presentation.billing.BillingPresenter> billingPresenterProvider;

    private Provider<com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter> quizQuestPresenterProvider;

    private Provider<com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestPresenter> provideViewModelProvider;

    private Provider<com.ellenix.biblemania.presentation.question.QuestionOutput> questionOutputProvider;

    private Provider<ru.terrakok.cicerone.Navigator> navigatorProvider;

    private QuizQuestActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Scoped to this subcomponent, so there is one level interactor per injected
      // QuizQuestActivity.
      this.gameInteractorProvider = DoubleCheck.provider((Provider) com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractorImpl_Factory.create(
          lifelineRepositoryProvider,
          (Provider) com.ellenix.biblemania.storage.game.GameRepositoryFactory.create(
              (Provider) com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorageFactory.create(preferencesHelperProvider)),
          gameResourcesRepositoryProvider,
          (Provider) PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
              LeaderboardRepositoryFactory.create(firebaseDatabaseProvider, LeaderboardFirebaseMapperFactory.getInstance()))));
      this.userInteractorProvider = (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
          remoteDataStoreProvider, gameResourcesRepositoryProvider,
          PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
              LeaderboardRepositoryFactory.create(firebaseDatabaseProvider,
                  LeaderboardFirebaseMapperFactory.getInstance())));
      this.analyticsTrackerProvider = (Provider) com.ellenix.biblemania.domain.analytics.AnalyticsTrackerFactory.create(
          InstanceFactory.<com.ellenix.biblemania.domain.session.SessionStore>create(new tenjin.TenjinEvents()),
          firebaseRepositoryProvider, idTokenStoreProvider);
      this.billingPresenterProvider = (Provider) com.ellenix.biblemania.presentation.billing.BillingPresenterFactory.create((Provider) activityProvider);
      // QuizQuestPresenter via ReviewAnswersViewModel_Factory: interactors, the question relay,
      // tutorial, app-rate, purchase, subscription and standard-level parts, media, sound, both ad
      // roles, suppliers for QuizQuestLevelAnalytics and BillingMapper (each making a new object
      // per call), and the result dialog mapper.
      this.quizQuestPresenterProvider = com.ellenix.biblemania.di.reviewanswers.ReviewAnswersViewModel_Factory.create(
          com.ellenix.biblemania.game.rx.ResultViewModelFactory.create(), routerProvider, resourcesProvider, gameInteractorProvider,
          userInteractorProvider, com.ellenix.biblemania.presentation.question.QuestionRelayFactory.getInstance(),
          tutorialInteractorProvider(), appRateStoreProvider, purchaseInteractorProvider, gameSubscriptionInteractorProvider(),
          standardLevelInteractorProvider(), mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider,
          () -> new com.ellenix.biblemania.analytics.quizquest.level.QuizQuestLevelAnalytics(analyticsTrackerProvider.get()),
          () -> new com.ellenix.biblemania.billing.mapper.BillingMapper(resourcesProvider.get()), billingPresenterProvider,
          com.ellenix.biblemania.game.rx.ResultDialogMapperFactory.create(resourcesProvider));
      // Scoped so that the activity's lazy view model and questionOutputProvider, which both read
      // through this provider, get the same presenter.
      this.provideViewModelProvider = DoubleCheck.provider(com.ellenix.biblemania.di.quizquest.QuizQuestViewModelFactory.create(activityProvider, quizQuestPresenterProvider));
      // What the question fragments report to. It reads the scoped provider above, so answers land
      // in the activity's presenter.
      this.questionOutputProvider = com.ellenix.biblemania.di.quizquest.QuizQuestRouterFactory.create(provideViewModelProvider);
      // A game-specific navigator factory, not DialogScreenFactory.
      this.navigatorProvider = com.ellenix.biblemania.di.quizquest.QuizQuestNavigatorFactory.create((Provider) activityProvider);
    }

    /**
     * Shadows the outer method of the same name, so this subcomponent's inject hands the activity
     * a dispatcher that knows the classic and word question fragments. Each fragment injection
     * gets a new builder whose create builds a subcomponent bound to this game's
     * questionOutputProvider.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
              .put(com.ellenix.biblemania.quiz.classic.QuestionClassicFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.classic.PrimaryFragmentSubcomponent.Builder>)
                  () -> fragment -> classicQuestion(fragment, questionOutputProvider))
              .put(com.ellenix.biblemania.quiz.word.QuestionWordFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.word.SecondaryFragmentSubcomponent.Builder>)
                  () -> fragment -> wordQuestion(fragment, questionOutputProvider))
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.game.level.quizquest.QuizQuestActivity instance) {
      // Calls this class's own dispatcher method, not the outer empty one.
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
    }
  }

  // --- BonusGameActivity subcomponent ---
  private final class BonusGameActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.BonusGameActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.BonusGameActivitySubcomponent create(com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BonusGameActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Bonus game subcomponent. Every provider is built in the constructor, and only three are kept.
   */
  private final class BonusGameActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.BonusGameActivitySubcomponent {
    private final Provider<com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenter> provideViewModelProvider;

    private final Provider<com.ellenix.biblemania.presentation.question.QuestionOutput> questionOutputProvider;

    private final Provider<ru.terrakok.cicerone.Navigator> navigatorProvider;

    private BonusGameActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity activity) {
      Provider<com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity> activityProvider = InstanceFactory.create(activity);
      // A local tracker with its own TenjinEvents, read only by BonusQuestionAnalyticsFactory
      // below.
      Provider<com.ellenix.biblemania.domain.analytics.AnalyticsTracker> analyticsTrackerProvider = (Provider) com.ellenix.biblemania.domain.analytics.AnalyticsTrackerFactory.create(
          InstanceFactory.<com.ellenix.biblemania.domain.session.SessionStore>create(new tenjin.TenjinEvents()),
          firebaseRepositoryProvider, idTokenStoreProvider);
      // Bonus presenter inputs: the standard-level interactor, a user interactor chain, the relay,
      // tutorial, app-rate, purchase and subscription parts, media, sound, both ad roles,
      // BonusQuestionAnalytics, a BillingMapper supplier, a billing presenter bound to this
      // activity and the result dialog mapper.
      Provider<com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenter> bonusQuestionPresenterProvider =
          com.ellenix.biblemania.presentation.bonusquestion.BonusQuestionPresenterFactory.create(
              com.ellenix.biblemania.game.rx.ResultViewModelFactory.create(), routerProvider, resourcesProvider, standardLevelInteractorProvider(),
              (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider, remoteDataStoreProvider, gameResourcesRepositoryProvider,
                  PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
                      LeaderboardRepositoryFactory.create(firebaseDatabaseProvider, LeaderboardFirebaseMapperFactory.getInstance()))),
              com.ellenix.biblemania.presentation.question.QuestionRelayFactory.getInstance(), tutorialInteractorProvider(), appRateStoreProvider,
              purchaseInteractorProvider, gameSubscriptionInteractorProvider(), mediaFlagProvider, soundPlayerProvider,
              (Provider) adsManagerProvider, (Provider) adsManagerProvider,
              (Provider) com.ellenix.biblemania.analytics.quizquest.bonus.BonusQuestionAnalyticsFactory.create(analyticsTrackerProvider),
              () -> new com.ellenix.biblemania.billing.mapper.BillingMapper(resourcesProvider.get()),
              (Provider) com.ellenix.biblemania.presentation.billing.BillingPresenterFactory.create((Provider) activityProvider),
              com.ellenix.biblemania.game.rx.ResultDialogMapperFactory.create(resourcesProvider));
      // Scoped, so the activity's lazy and the fragments' question output share one bonus
      // presenter.
      this.provideViewModelProvider = DoubleCheck.provider(com.ellenix.biblemania.di.bonusgame.BonusGameViewModelFactory.create(activityProvider, bonusQuestionPresenterProvider));
      this.questionOutputProvider = com.ellenix.biblemania.di.bonusgame.BonusGameRouterFactory.create(provideViewModelProvider);
      this.navigatorProvider = com.ellenix.biblemania.di.bonusgame.BonusGameNavigatorFactory.create((Provider) activityProvider);
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.game.level.bonus.BonusGameActivity instance) {
      // Built inline on each inject rather than through a helper method, with the same two
      // fragment entries as QuizQuest and this game's question output.
      ActivityMemberInjector.setFragmentInjector(instance, DispatchingAndroidInjector_Factory.<Fragment>newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
              .put(com.ellenix.biblemania.quiz.classic.QuestionClassicFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.classic.PrimaryFragmentSubcomponent.Builder>)
                  () -> fragment -> classicQuestion(fragment, questionOutputProvider))
              .put(com.ellenix.biblemania.quiz.word.QuestionWordFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.word.SecondaryFragmentSubcomponent.Builder>)
                  () -> fragment -> wordQuestion(fragment, questionOutputProvider))
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap()));
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
    }
  }

  // --- the level games' parts (QuizQuestActivity, BonusGameActivity) ---
  private Provider<com.ellenix.biblemania.domain.tutorial.TutorialInteractor> tutorialInteractorProvider() {
    // Each call builds a new chain; only the preferences helper underneath is shared.
    return (Provider) com.ellenix.biblemania.domain.tutorial.TutorialInteractorFactory.create(
        (Provider) com.ellenix.biblemania.storage.tutorial.TutorialRepositoryFactory.create(
            (Provider) com.ellenix.biblemania.storage.tutorial.local.PreferencesTutorialStorageFactory.create(preferencesHelperProvider)));
  }

  private Provider<com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor> gameSubscriptionInteractorProvider() {
    // The same pattern for the game subscription interactor, over subscription storage in
    // preferences.
    return (Provider) com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractorFactory.create(
        (Provider) com.ellenix.biblemania.storage.subscription2.SubscriptionRepositoryFactory.create(
            (Provider) com.ellenix.biblemania.storage.subscription.local.PreferencesSubscriptionStorageFactory.create(preferencesHelperProvider)));
  }

  /** The bonus round's game by level id, and its setting (on or off). */
  private Provider<com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractor> standardLevelInteractorProvider() {
    // The same inputs as the quiz-quest level interactor: the lifeline repository, game storage in
    // preferences, game resources and a performance chain. Each call builds it anew.
    return (Provider) com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractorImpl_Factory.create(
        lifelineRepositoryProvider,
        (Provider) com.ellenix.biblemania.storage.game.GameRepositoryFactory.create(
            (Provider) com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorageFactory.create(preferencesHelperProvider)),
        gameResourcesRepositoryProvider,
        (Provider) PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
            LeaderboardRepositoryFactory.create(firebaseDatabaseProvider, LeaderboardFirebaseMapperFactory.getInstance())));
  }

  /** The classic question view's subcomponent: its presenter on the game's question relay. */
  private com.ellenix.biblemania.di.question.classic.PrimaryFragmentSubcomponent classicQuestion(
      com.ellenix.biblemania.quiz.classic.QuestionClassicFragment fragment,
      Provider<com.ellenix.biblemania.presentation.question.QuestionOutput> questionOutputProvider) {
    // A question presenter wired to the given questionOutputProvider, with a selection tracker and
    // a lifeline formatter on resources.
    Provider<com.ellenix.biblemania.question.presenter.QuestionPresenter> presenterProvider =
        com.ellenix.biblemania.question.presenter.QuestionPresenterFactory.create(
            com.ellenix.biblemania.question.presenter.QuestionViewDataFactory.getInstance(), routerProvider, resourcesProvider,
            questionOutputProvider, com.ellenix.biblemania.quiz.answers.SelectionTrackerFactory.getInstance(),
            mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider,
            com.ellenix.biblemania.ui.question2.LifelineFormatterFactory.create(resourcesProvider));
    // The view model factory receives the fragment passed to create, wrapped in InstanceFactory.
    Provider<com.ellenix.biblemania.question.presenter.QuestionPresenter> viewModelProvider =
        com.ellenix.biblemania.di.question.classic.PrimaryFragmentViewModelFactory.create(InstanceFactory.create(fragment), presenterProvider);
    // The subcomponent is a lambda: inject sets the fragment's viewModelProvider field to a lazy,
    // so the presenter is built on the fragment's first read. The fragment given to create feeds
    // the factory, and the one given to inject receives the field.
    return instance -> instance.viewModelProvider = DoubleCheck.lazy(viewModelProvider);
  }

  /** The word question view's subcomponent: its presenter on the game's question relay. */
  private com.ellenix.biblemania.di.question.word.SecondaryFragmentSubcomponent wordQuestion(
      com.ellenix.biblemania.quiz.word.QuestionWordFragment fragment,
      Provider<com.ellenix.biblemania.presentation.question.QuestionOutput> questionOutputProvider) {
    // The word fragment's presenter is the quiz-package QuizQuestPresenter, wired to the same
    // question output and lifeline formatter as the classic one.
    Provider<com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenter> presenterProvider =
        com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenterFactory.create(
            com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestViewDataFactory.getInstance(), routerProvider, resourcesProvider,
            questionOutputProvider, mediaFlagProvider, soundPlayerProvider, (Provider) adsManagerProvider, (Provider) adsManagerProvider,
            com.ellenix.biblemania.ui.question2.LifelineFormatterFactory.create(resourcesProvider));
    Provider<com.ellenix.biblemania.presentation.view.game.quiz.QuizQuestPresenter> viewModelProvider =
        com.ellenix.biblemania.di.question.word.SecondaryFragmentViewModelFactory.create(InstanceFactory.create(fragment), presenterProvider);
    // Same lazy assignment as the classic fragment's subcomponent.
    return instance -> instance.viewModelProvider = DoubleCheck.lazy(viewModelProvider);
  }

  // --- QuizQuestActivity subcomponent ---
  private final class DailyChallengeActivitySubcomponentBuilder implements com.ellenix.biblemania.di.analytics2.DailyChallengeActivitySubcomponent.Builder {
    @Override
    public com.ellenix.biblemania.di.analytics2.DailyChallengeActivitySubcomponent create(com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DailyChallengeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Daily challenge subcomponent, with a hand-built presenter and its own fragment dispatcher.
   */
  private final class DailyChallengeActivitySubcomponentImpl implements com.ellenix.biblemania.di.analytics2.DailyChallengeActivitySubcomponent {
    private Provider<com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity> activityProvider;

    private Provider<com.ellenix.biblemania.domain.game.repository.DailyChallengeGameRepository> gameInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.user.interactor.UserInteractor> userInteractorProvider;

    private Provider<com.ellenix.biblemania.domain.analytics.AnalyticsTracker> analyticsTrackerProvider;

    private Provider<com.ellenix.biblemania.presentation.billing.BillingPresenter> billingPresenterProvider;

    private Provider<com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter> dailyChallengePresenterProvider;

    private Provider<com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter> provideViewModelProvider;

    private Provider<com.ellenix.biblemania.presentation.question.QuestionOutput> questionOutputProvider;

    private Provider<ru.terrakok.cicerone.Navigator> navigatorProvider;

    private DailyChallengeActivitySubcomponentImpl(com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity activity) {
      initialize(activity);
    }

    private void initialize(final com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity activity) {
      this.activityProvider = InstanceFactory.create(activity);
      // Scoped per subcomponent: one daily challenge repository per injected activity.
      this.gameInteractorProvider = DoubleCheck.provider((Provider) com.ellenix.biblemania.domain.game.repository.DailyChallengeGameRepositoryFactory.create(
          lifelineRepositoryProvider,
          (Provider) com.ellenix.biblemania.storage.game.GameRepositoryFactory.create(
              (Provider) com.ellenix.biblemania.storage.game.preferences.PreferencesGameStorageFactory.create(preferencesHelperProvider)),
          gameResourcesRepositoryProvider,
          (Provider) PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
              LeaderboardRepositoryFactory.create(firebaseDatabaseProvider, LeaderboardFirebaseMapperFactory.getInstance()))));
      this.userInteractorProvider = (Provider) UserInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
          remoteDataStoreProvider, gameResourcesRepositoryProvider,
          PerformanceInteractorFactory.create(localUserStoreProvider, localDataStoreProvider,
              LeaderboardRepositoryFactory.create(firebaseDatabaseProvider,
                  LeaderboardFirebaseMapperFactory.getInstance())));
      this.analyticsTrackerProvider = (Provider) com.ellenix.biblemania.domain.analytics.AnalyticsTrackerFactory.create(
          InstanceFactory.<com.ellenix.biblemania.domain.session.SessionStore>create(new tenjin.TenjinEvents()),
          firebaseRepositoryProvider, idTokenStoreProvider);
      this.billingPresenterProvider = (Provider) com.ellenix.biblemania.presentation.billing.BillingPresenterFactory.create((Provider) activityProvider);
      // Hand-written provider: construct, then base-screen fields, then analytics and billing,
      // then the result dialog mapper. Each get makes a new presenter.
      this.dailyChallengePresenterProvider = new Provider<com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter>() {
        @Override
        public com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter get() {
          // Tutorial and subscription interactors are built inline here from the same factories
          // the helper methods use.
          com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter instance =
              new com.ellenix.biblemania.game.dailychallenge.DailyChallengePresenter(
                  com.ellenix.biblemania.game.rx.ResultViewModelFactory.create().get(), routerProvider.get(),
                  resourcesProvider.get(), gameInteractorProvider.get(), userInteractorProvider.get(),
                  com.ellenix.biblemania.presentation.question.QuestionRelayFactory.getInstance(),
                  com.ellenix.biblemania.domain.tutorial.TutorialInteractorFactory.create(
                      (Provider) com.ellenix.biblemania.storage.tutorial.TutorialRepositoryFactory.create(
                          (Provider) com.ellenix.biblemania.storage.tutorial.local.PreferencesTutorialStorageFactory.create(preferencesHelperProvider))).get(),
                  appRateStoreProvider.get(), purchaseInteractorProvider.get(),
                  com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractorFactory.create(
                      (Provider) com.ellenix.biblemania.storage.subscription2.SubscriptionRepositoryFactory.create(
                          (Provider) com.ellenix.biblemania.storage.subscription.local.PreferencesSubscriptionStorageFactory.create(preferencesHelperProvider))).get(),
                  com.ellenix.biblemania.domain.util.time.TimeHelper_Factory.getInstance().get());
          // As in the dashboard, these fields come after construction, so the constructor cannot
          // use them.
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectMediaInteractor(instance, mediaFlagProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectSoundPlayer(instance, soundPlayerProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectInterstitialAdsManager(instance, adsManagerProvider.get());
          com.ellenix.biblemania.screen.base.BaseScreenMembersInjector.injectRewardedAdsManager(instance, adsManagerProvider.get());
          // A DailyChallengeAnalytics supplier over this subcomponent's tracker, plus a
          // BillingMapper supplier and a billing presenter bound to this activity.
          new com.ellenix.biblemania.billing.mapper.ScreenMembersInjector<com.ellenix.biblemania.game.rx.ResultViewModel, com.ellenix.biblemania.analytics.dailychallenge.DailyChallengeListener>(
              () -> new com.ellenix.biblemania.analytics.dailychallenge.DailyChallengeAnalytics(analyticsTrackerProvider.get()),
              () -> new com.ellenix.biblemania.billing.mapper.BillingMapper(resourcesProvider.get()),
              billingPresenterProvider).injectMembers(instance);
          // The result dialog mapper is set last, as a new object on each get.
          com.ellenix.biblemania.game.rx.GameViewModelMembersInjector.injectGameMapper(instance,
              new com.ellenix.biblemania.game.rx.ResultDialogMapper(resourcesProvider.get()));
          return instance;
        }
      };
      // Scoped so the activity's lazy and the fragments' question output share one presenter.
      this.provideViewModelProvider = DoubleCheck.provider(com.ellenix.biblemania.di.dailychallenge.DailyChallengeViewModelFactory.create(activityProvider, dailyChallengePresenterProvider));
      this.questionOutputProvider = com.ellenix.biblemania.di.dailychallenge.DailyChallengeRouterFactory.create(provideViewModelProvider);
      this.navigatorProvider = com.ellenix.biblemania.di.dailychallenge.DailyChallengeNavigatorFactory.create((Provider) activityProvider);
    }

    /**
     * Like QuizQuest's, this shadows the outer empty dispatcher, so the question fragments can be
     * injected here.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(
          MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
              .put(com.ellenix.biblemania.quiz.classic.QuestionClassicFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.classic.PrimaryFragmentSubcomponent.Builder>)
                  () -> fragment -> classicQuestion(fragment, questionOutputProvider))
              .put(com.ellenix.biblemania.quiz.word.QuestionWordFragment.class, (Provider) (Provider<com.ellenix.biblemania.di.question.word.SecondaryFragmentSubcomponent.Builder>)
                  () -> fragment -> wordQuestion(fragment, questionOutputProvider))
              .build(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    @Override
    public void inject(com.ellenix.biblemania.presentation.view.game.dailychallenge.DailyChallengeActivity instance) {
      // Uses this class's own dispatcher method, the one with the two question fragments.
      ActivityMemberInjector.setFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ActivityMemberInjector.setViewModelProvider(instance, DoubleCheck.lazy(provideViewModelProvider));
      ActivityMemberInjector.setNavigatorHolder(instance, navigatorHolderProvider.get());
      ActivityMemberInjector.setNavigator(instance, navigatorProvider.get());
    }
  }
}
