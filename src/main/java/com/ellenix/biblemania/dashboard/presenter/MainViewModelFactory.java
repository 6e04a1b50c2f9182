/*
 * Builds a fresh DashboardPresenter on each get() call from twenty-one stored dependency sources.
 * The first fourteen sources are read and passed, in order, to the presenter's constructor. The
 * remaining seven are read afterwards and handed to static injector methods that fill members on
 * the finished presenter. The constructor and the static create method only store or forward the
 * sources without calling any of them, so no dependency is produced until get() runs. Each get()
 * asks every source once, so whether two presenters share a dependency is decided by that source,
 * not here.
 */
package com.ellenix.biblemania.dashboard.presenter;

import android.content.res.Resources;
import com.ellenix.biblemania.core.ads.InterstitialAdsManager;
import com.ellenix.biblemania.core.ads.RewardedAdsManager;
import com.ellenix.biblemania.core.api.ApiClient;
import com.ellenix.biblemania.core.config.AppConfig;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.data.analytics.tracking.events.EventTracker;
import com.ellenix.biblemania.data.local.Database;
import com.ellenix.biblemania.domain.interactor.auth.AuthInteractor;
import com.ellenix.biblemania.domain.interactor.book.BookInteractor;
import com.ellenix.biblemania.domain.interactor.chapter.ChapterInteractor;
import com.ellenix.biblemania.domain.interactor.media.MediaInteractor;
import com.ellenix.biblemania.domain.interactor.notification.local.NotificationInteractor;
import com.ellenix.biblemania.domain.interactor.quiz.game.round.QuizInteractor;
import com.ellenix.biblemania.domain.interactor.readingplan.ReadingPlanInteractor;
import com.ellenix.biblemania.domain.interactor.schedule.ScheduleInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.interactor.verse.VerseInteractor;
import com.ellenix.biblemania.presentation.view.main.DailyGiftMapper;
import com.ellenix.biblemania.billing.mapper.ScreenMembersInjector;
import com.ellenix.biblemania.ui.viewmodel.shared.SharedState;

/**
 * Keeps no presenter of its own, so every call to get() yields a distinct instance.
 */
public final class MainViewModelFactory implements d.c.c_2<DashboardPresenter> {
    /**
     * Supplies the view state that is passed first to the presenter constructor.
     */
    private final f.a.a_2<ObservableState> stateProvider;

    /**
     * Supplies the AppRouter that is passed second to the constructor.
     */
    private final f.a.a_2<AppRouter> preferencesProvider;

    private final f.a.a_2<Resources> resourcesProvider;

    private final f.a.a_2<UserInteractor> userRepositoryProvider;

    /**
     * Supplies the ScheduleInteractor that is passed fifth to the constructor.
     */
    private final f.a.a_2<ScheduleInteractor> scheduleRepositoryProvider;

    private final f.a.a_2<Database> databaseProvider;

    private final f.a.a_2<VerseInteractor> verseUseCaseProvider;

    private final f.a.a_2<BookInteractor> bookUseCaseProvider;

    private final f.a.a_2<ChapterInteractor> chapterUseCaseProvider;

    private final f.a.a_2<ReadingPlanInteractor> readingPlanUseCaseProvider;

    private final f.a.a_2<QuizInteractor> quizUseCaseProvider;

    private final f.a.a_2<NotificationInteractor> notificationUseCaseProvider;

    private final f.a.a_2<AuthInteractor> authUseCaseProvider;

    /**
     * Supplies the DailyGiftMapper, which is the last constructor argument.
     */
    private final f.a.a_2<DailyGiftMapper> mainPresenterProvider;

    /**
     * Supplies the MediaInteractor, the first value injected after construction.
     */
    private final f.a.a_2<MediaInteractor> syncUseCaseProvider;

    private final f.a.a_2<ApiClient> apiClientProvider;

    /**
     * Supplies the InterstitialAdsManager injected through ScreenMembersInjector.
     */
    private final f.a.a_2<InterstitialAdsManager> analyticsProvider;

    /**
     * Supplies the RewardedAdsManager injected through ScreenMembersInjector.
     */
    private final f.a.a_2<RewardedAdsManager> crashReporterProvider;

    /**
     * Supplies the EventTracker injected through SharedScreenMembersInjector.
     */
    private final f.a.a_2<EventTracker> localStorageProvider;

    /**
     * Supplies the SharedState that injectDependency places on the presenter.
     */
    private final f.a.a_2<SharedState> sharedStateProvider;

    /**
     * Supplies the AppConfig, the last value injected before get() returns.
     */
    private final f.a.a_2<AppConfig> configProvider;


    /**
     * Only stores each source and invokes none of them here, so a source that fails surfaces only
     * when get() is called.
     */
    public MainViewModelFactory(
            f.a.a_2<ObservableState> stateProvider,
            f.a.a_2<AppRouter> preferencesProvider,
            f.a.a_2<Resources> resourcesProvider,
            f.a.a_2<UserInteractor> userRepositoryProvider,
            f.a.a_2<ScheduleInteractor> scheduleRepositoryProvider,
            f.a.a_2<Database> databaseProvider,
            f.a.a_2<VerseInteractor> verseUseCaseProvider,
            f.a.a_2<BookInteractor> bookUseCaseProvider,
            f.a.a_2<ChapterInteractor> chapterUseCaseProvider,
            f.a.a_2<ReadingPlanInteractor> readingPlanUseCaseProvider,
            f.a.a_2<QuizInteractor> quizUseCaseProvider,
            f.a.a_2<NotificationInteractor> notificationUseCaseProvider,
            f.a.a_2<AuthInteractor> authUseCaseProvider,
            f.a.a_2<DailyGiftMapper> mainPresenterProvider,
            f.a.a_2<MediaInteractor> syncUseCaseProvider,
            f.a.a_2<ApiClient> apiClientProvider,
            f.a.a_2<InterstitialAdsManager> analyticsProvider,
            f.a.a_2<RewardedAdsManager> crashReporterProvider,
            f.a.a_2<EventTracker> localStorageProvider,
            f.a.a_2<SharedState> sharedStateProvider,
            f.a.a_2<AppConfig> configProvider
    ) {
        this.stateProvider = stateProvider;
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.scheduleRepositoryProvider = scheduleRepositoryProvider;
        this.databaseProvider = databaseProvider;
        this.verseUseCaseProvider = verseUseCaseProvider;
        this.bookUseCaseProvider = bookUseCaseProvider;
        this.chapterUseCaseProvider = chapterUseCaseProvider;
        this.readingPlanUseCaseProvider = readingPlanUseCaseProvider;
        this.quizUseCaseProvider = quizUseCaseProvider;
        this.notificationUseCaseProvider = notificationUseCaseProvider;
        this.authUseCaseProvider = authUseCaseProvider;
        this.mainPresenterProvider = mainPresenterProvider;
        this.syncUseCaseProvider = syncUseCaseProvider;
        this.apiClientProvider = apiClientProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashReporterProvider = crashReporterProvider;
        this.localStorageProvider = localStorageProvider;
        this.sharedStateProvider = sharedStateProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point that forwards the twenty-one sources unchanged, in the same order, to the
     * constructor, again without reading any of them.
     */
    public static MainViewModelFactory create(
            f.a.a_2<ObservableState> stateProvider,
            f.a.a_2<AppRouter> preferencesProvider,
            f.a.a_2<Resources> resourcesProvider,
            f.a.a_2<UserInteractor> userRepositoryProvider,
            f.a.a_2<ScheduleInteractor> scheduleRepositoryProvider,
            f.a.a_2<Database> databaseProvider,
            f.a.a_2<VerseInteractor> verseUseCaseProvider,
            f.a.a_2<BookInteractor> bookUseCaseProvider,
            f.a.a_2<ChapterInteractor> chapterUseCaseProvider,
            f.a.a_2<ReadingPlanInteractor> readingPlanUseCaseProvider,
            f.a.a_2<QuizInteractor> quizUseCaseProvider,
            f.a.a_2<NotificationInteractor> notificationUseCaseProvider,
            f.a.a_2<AuthInteractor> authUseCaseProvider,
            f.a.a_2<DailyGiftMapper> mainPresenterProvider,
            f.a.a_2<MediaInteractor> syncUseCaseProvider,
            f.a.a_2<ApiClient> apiClientProvider,
            f.a.a_2<InterstitialAdsManager> analyticsProvider,
            f.a.a_2<RewardedAdsManager> crashReporterProvider,
            f.a.a_2<EventTracker> localStorageProvider,
            f.a.a_2<SharedState> sharedStateProvider,
            f.a.a_2<AppConfig> configProvider
    ) {
        return new MainViewModelFactory(
                stateProvider,
                preferencesProvider,
                resourcesProvider,
                userRepositoryProvider,
                scheduleRepositoryProvider,
                databaseProvider,
                verseUseCaseProvider,
                bookUseCaseProvider,
                chapterUseCaseProvider,
                readingPlanUseCaseProvider,
                quizUseCaseProvider,
                notificationUseCaseProvider,
                authUseCaseProvider,
                mainPresenterProvider,
                syncUseCaseProvider,
                apiClientProvider,
                analyticsProvider,
                crashReporterProvider,
                 localStorageProvider,
                 sharedStateProvider,
                 configProvider
        );
    }

    /**
     * Reads each source exactly once per call, the constructor arguments first and left to right,
     * then the injected members, so any side effects of the sources happen in that order.
     */
    @Override
    public DashboardPresenter get() {
        // Arguments are positional and must follow the order of DashboardPresenter's constructor
        // parameters. Code run by that constructor cannot see the seven injected values, because
        // they are set only after it returns.
        DashboardPresenter instance = new DashboardPresenter(
                stateProvider.get(),
                preferencesProvider.get(),
                resourcesProvider.get(),
                userRepositoryProvider.get(),
                scheduleRepositoryProvider.get(),
                databaseProvider.get(),
                verseUseCaseProvider.get(),
                bookUseCaseProvider.get(),
                chapterUseCaseProvider.get(),
                readingPlanUseCaseProvider.get(),
                quizUseCaseProvider.get(),
                notificationUseCaseProvider.get(),
                authUseCaseProvider.get(),
                mainPresenterProvider.get()
        );

        // The remaining dependencies are injected into the base class members after construction.
        ScreenMembersInjector.injectMediaInteractor(instance, syncUseCaseProvider.get());
        ScreenMembersInjector.injectApiClient(instance, apiClientProvider.get());
        ScreenMembersInjector.injectInterstitialAdsManager(instance, analyticsProvider.get());
        ScreenMembersInjector.injectRewardedAdsManager(instance, crashReporterProvider.get());
        // The last three values go through SharedScreenMembersInjector rather than
        // ScreenMembersInjector, so they land on the members that injector handles.
        com.ellenix.biblemania.ui.viewmodel.shared.SharedScreenMembersInjector.injectEventTracker(instance, localStorageProvider.get());
        com.ellenix.biblemania.ui.viewmodel.shared.SharedScreenMembersInjector.injectDependency(instance, sharedStateProvider.get());
        com.ellenix.biblemania.ui.viewmodel.shared.SharedScreenMembersInjector.injectAppConfig(instance, configProvider.get());
        // Returned only after all seven injections, so a caller never receives a presenter with
        // those members still unset.
        return instance;
    }


}
