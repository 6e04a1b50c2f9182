package com.ellenix.biblemania.leaderboard;

import com.ellenix.biblemania.data.analytics.trackers.base.AnalyticsEvents;
import com.ellenix.biblemania.domain.leaderboard.RankingRepository;
import com.ellenix.biblemania.domain.media.flag.MediaFlag;
import com.ellenix.biblemania.domain.util.number.NumberFormatHelper;
import com.ellenix.biblemania.service.ads.InterstitialAds;
import com.ellenix.biblemania.service.ads.RewardedAds;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.sound.SoundPlayer;
import com.ellenix.biblemania.screen.base.BaseScreenMembersInjector;

/**
 * Provider names and types pair up as declared: sessionInteractorProvider supplies MediaFlag,
 * analyticsHelperProvider the SoundPlayer, resultHandlerProvider InterstitialAds, and
 * dialogHelperProvider RewardedAds.
 */
public final class LeaderboardPresenterFactory implements d.c.c_2<LeaderboardPresenter> {
    private final f.a.a_2<LeaderboardViewModel> viewDataProvider;
    private final f.a.a_2<AppRouter> appRouterProvider;
    private final f.a.a_2<NumberFormatHelper> numberHelperProvider;
    private final f.a.a_2<RankingRepository> leaderboardInteractorProvider;
    private final f.a.a_2<LeaderboardMapper> leaderboardMapperProvider;

    private final f.a.a_2<MediaFlag> sessionInteractorProvider;
    private final f.a.a_2<SoundPlayer> analyticsHelperProvider;
    private final f.a.a_2<InterstitialAds> resultHandlerProvider;
    private final f.a.a_2<RewardedAds> dialogHelperProvider;
    private final f.a.a_2<AnalyticsEvents> eventTrackerProvider;

    public LeaderboardPresenterFactory(f.a.a_2<LeaderboardViewModel> viewDataProvider,
                                       f.a.a_2<AppRouter> appRouterProvider,
                                       f.a.a_2<NumberFormatHelper> numberHelperProvider,
                                       f.a.a_2<RankingRepository> leaderboardInteractorProvider,
                                       f.a.a_2<LeaderboardMapper> leaderboardMapperProvider,
                                       f.a.a_2<MediaFlag> sessionInteractorProvider,
                                       f.a.a_2<SoundPlayer> analyticsHelperProvider,
                                       f.a.a_2<InterstitialAds> resultHandlerProvider,
                                       f.a.a_2<RewardedAds> dialogHelperProvider,
                                       f.a.a_2<AnalyticsEvents> eventTrackerProvider) {

        this.viewDataProvider = viewDataProvider;
        this.appRouterProvider = appRouterProvider;
        this.numberHelperProvider = numberHelperProvider;
        this.leaderboardInteractorProvider = leaderboardInteractorProvider;
        this.leaderboardMapperProvider = leaderboardMapperProvider;

        this.sessionInteractorProvider = sessionInteractorProvider;
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.dialogHelperProvider = dialogHelperProvider;

        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public LeaderboardPresenter get() {
        // Each get() calls every provider once and returns a new presenter; nothing is cached
        // here.
        LeaderboardPresenter instance = new LeaderboardPresenter(viewDataProvider.get(),
                appRouterProvider.get(),
                numberHelperProvider.get(),
                leaderboardInteractorProvider.get(),
                leaderboardMapperProvider.get());

        // Base members are injected after the constructor returns, so they are unset while the
        // presenter is being constructed.
        BaseScreenMembersInjector.injectMediaFlag(instance, sessionInteractorProvider.get());
        BaseScreenMembersInjector.injectMediaInteractor(instance, analyticsHelperProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, resultHandlerProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, dialogHelperProvider.get());

        // eventTracker is assigned last. showWeek and showAllTime use it, so they must not run
        // before get() returns.
        LeaderboardPresenterMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Takes the same arguments in the same order as the constructor; when adding a dependency,
     * keep both lists aligned.
     */
    public static LeaderboardPresenterFactory create(f.a.a_2<LeaderboardViewModel> viewDataProvider,
                                                     f.a.a_2<AppRouter> appRouterProvider,
                                                     f.a.a_2<NumberFormatHelper> numberHelperProvider,
                                                     f.a.a_2<RankingRepository> leaderboardInteractorProvider,
                                                     f.a.a_2<LeaderboardMapper> leaderboardMapperProvider,
                                                     f.a.a_2<MediaFlag> sessionInteractorProvider,
                                                     f.a.a_2<SoundPlayer> analyticsHelperProvider,
                                                     f.a.a_2<InterstitialAds> resultHandlerProvider,
                                                     f.a.a_2<RewardedAds> dialogHelperProvider,
                                                     f.a.a_2<AnalyticsEvents> eventTrackerProvider) {
        return new LeaderboardPresenterFactory(viewDataProvider, appRouterProvider, numberHelperProvider, leaderboardInteractorProvider, leaderboardMapperProvider, sessionInteractorProvider, analyticsHelperProvider, resultHandlerProvider, dialogHelperProvider, eventTrackerProvider);
    }
}
