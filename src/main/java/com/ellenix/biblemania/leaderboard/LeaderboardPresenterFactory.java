/*
 * Dagger factory that assembles a LeaderboardPresenter in three steps on each get(). First the
 * constructor takes the five screen dependencies, then BaseScreenMembersInjector sets the
 * base-screen members, then LeaderboardPresenterMembersInjector sets eventTracker. Each call asks
 * every provider for a value, so whether presenters share objects depends on how those providers
 * are scoped. The instance is returned only after every field is set, which matters because
 * showWeek and showAllTime use eventTracker.
 */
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

public final class LeaderboardPresenterFactory implements dagger.internal.Factory<LeaderboardPresenter> {
    /**
     * The first five providers feed the presenter constructor, in the order its parameters expect.
     */
    private final javax.inject.Provider<LeaderboardViewModel> viewDataProvider;
    private final javax.inject.Provider<AppRouter> appRouterProvider;
    private final javax.inject.Provider<NumberFormatHelper> numberHelperProvider;
    private final javax.inject.Provider<RankingRepository> leaderboardInteractorProvider;
    private final javax.inject.Provider<LeaderboardMapper> leaderboardMapperProvider;

    /**
     * Each of the next four providers goes to the BaseScreenMembersInjector call that matches its
     * type: MediaFlag to injectMediaInteractor, SoundPlayer to injectSoundPlayer, InterstitialAds
     * to injectInterstitialAdsManager and RewardedAds to injectRewardedAdsManager.
     */
    private final javax.inject.Provider<MediaFlag> sessionInteractorProvider;
    private final javax.inject.Provider<SoundPlayer> analyticsHelperProvider;
    private final javax.inject.Provider<InterstitialAds> resultHandlerProvider;
    private final javax.inject.Provider<RewardedAds> dialogHelperProvider;
    /**
     * Feeds the presenter's protected eventTracker field, which the constructor does not set.
     */
    private final javax.inject.Provider<AnalyticsEvents> eventTrackerProvider;

    /**
     * Stores the providers without calling them; values are fetched only when get() runs.
     */
    public LeaderboardPresenterFactory(javax.inject.Provider<LeaderboardViewModel> viewDataProvider,
                                       javax.inject.Provider<AppRouter> appRouterProvider,
                                       javax.inject.Provider<NumberFormatHelper> numberHelperProvider,
                                       javax.inject.Provider<RankingRepository> leaderboardInteractorProvider,
                                       javax.inject.Provider<LeaderboardMapper> leaderboardMapperProvider,
                                       javax.inject.Provider<MediaFlag> sessionInteractorProvider,
                                       javax.inject.Provider<SoundPlayer> analyticsHelperProvider,
                                       javax.inject.Provider<InterstitialAds> resultHandlerProvider,
                                       javax.inject.Provider<RewardedAds> dialogHelperProvider,
                                       javax.inject.Provider<AnalyticsEvents> eventTrackerProvider) {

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
        // The constructor arguments must stay in this order: view model, router, number helper,
        // repository, mapper.
        LeaderboardPresenter instance = new LeaderboardPresenter(viewDataProvider.get(),
                appRouterProvider.get(),
                numberHelperProvider.get(),
                leaderboardInteractorProvider.get(),
                leaderboardMapperProvider.get());

        // These members are set after the constructor returns, so they are unset while it runs.
        BaseScreenMembersInjector.injectMediaInteractor(instance, sessionInteractorProvider.get());
        BaseScreenMembersInjector.injectSoundPlayer(instance, analyticsHelperProvider.get());
        BaseScreenMembersInjector.injectInterstitialAdsManager(instance, resultHandlerProvider.get());
        BaseScreenMembersInjector.injectRewardedAdsManager(instance, dialogHelperProvider.get());

        // Injected last; until this line, eventTracker is null on the new instance.
        LeaderboardPresenterMembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
        return instance;
    }

    /**
     * Static entry point with the same parameter order as the constructor; it only wraps the
     * providers.
     */
    public static LeaderboardPresenterFactory create(javax.inject.Provider<LeaderboardViewModel> viewDataProvider,
                                                     javax.inject.Provider<AppRouter> appRouterProvider,
                                                     javax.inject.Provider<NumberFormatHelper> numberHelperProvider,
                                                     javax.inject.Provider<RankingRepository> leaderboardInteractorProvider,
                                                     javax.inject.Provider<LeaderboardMapper> leaderboardMapperProvider,
                                                     javax.inject.Provider<MediaFlag> sessionInteractorProvider,
                                                     javax.inject.Provider<SoundPlayer> analyticsHelperProvider,
                                                     javax.inject.Provider<InterstitialAds> resultHandlerProvider,
                                                     javax.inject.Provider<RewardedAds> dialogHelperProvider,
                                                     javax.inject.Provider<AnalyticsEvents> eventTrackerProvider) {
        return new LeaderboardPresenterFactory(viewDataProvider, appRouterProvider, numberHelperProvider, leaderboardInteractorProvider, leaderboardMapperProvider, sessionInteractorProvider, analyticsHelperProvider, resultHandlerProvider, dialogHelperProvider, eventTrackerProvider);
    }
}
