/*
 * Drives the home screen from its lifecycle hooks and button callbacks. On first create it loads
 * two rewarded-video placements, claims a link reward if link data was passed in, and then loads
 * the dashboard from the server; that load opens either today's gift dialog or the gift calendar.
 * Every server call runs on the io scheduler, returns to the main thread, and is kept with
 * disposeUntilDestroy so it ends with the presenter. shownGift and vip are set when the gift
 * dialog opens and are read later when the gift is grabbed or doubled. The presenter is also the
 * listener for the gift, congrats, settings, profile, calendar and challenge-complete dialogs, and
 * passes each choice on to the router, the interactors or the settings store.
 */
package com.ellenix.biblemania.dashboard.presenter;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ads.RewardedAdListener;
import com.ellenix.biblemania.billing.mapper.BasePurchasePopupPresenter;
import com.ellenix.biblemania.congrats.AbstractCongratsDialog;
import com.ellenix.biblemania.data.analytics.trackers.dashboard.DashboardAnalytics;
import com.ellenix.biblemania.dialog.settings.SettingsDialog;
import com.ellenix.biblemania.domain.auth.HistoryRepository;
import com.ellenix.biblemania.domain.dailygift.DailyGift;
import com.ellenix.biblemania.domain.dailygift2.DailyGiftInteractor;
import com.ellenix.biblemania.domain.dashboard.DashboardInfo;
import com.ellenix.biblemania.domain.dashboard2.DashboardInteractor;
import com.ellenix.biblemania.domain.errors.game.DailyChallengeNotCompleted;
import com.ellenix.biblemania.domain.errors.user.DailyGiftAlreadyGrabbed;
import com.ellenix.biblemania.domain.errors.user.DeeplinkRewardClaimedError;
import com.ellenix.biblemania.domain.errors.user.InvalidNicknameError;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.settings.SettingsStore;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;
import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.navigation.DailyChallengeIntent;
import com.ellenix.biblemania.navigation.DailyChallengeReviewAnswersIntent;
import com.ellenix.biblemania.navigation.LeaderboardIntent;
import com.ellenix.biblemania.navigation.MainFragmentScreen;
import com.ellenix.biblemania.navigation.MainDefaultScreen;
import com.ellenix.biblemania.navigation.MainProfileScreen;
import com.ellenix.biblemania.navigation.RegistrationScreen;
import com.ellenix.biblemania.navigation.SelectLevelScreen;
import com.ellenix.biblemania.navigation.SettingsDataScreen;
import com.ellenix.biblemania.navigation.TodayDevotionScreen;
import com.ellenix.biblemania.navigation.WebLinkIntent;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.DailyChallengeReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.view.main.DailyGiftMapper;
import com.ellenix.biblemania.profile.EditProfileDialog;
import com.ellenix.biblemania.profile.ProfileDialogData;
import com.ellenix.biblemania.session.SessionManager;
import com.ellenix.biblemania.ui.dialog.dailychallenge.completed.DailyChallengeCompleteDialogData;
import com.ellenix.biblemania.ui.dialog.dailychallenge.completed.DailyChallengeCompletedDialogFragment;
import com.ellenix.biblemania.ui.dialog.giftcalendar.GiftCalendarDialog;
import com.ellenix.biblemania.ui.dialog.giftcalendar.GiftCalendarDialogData;
import com.ellenix.biblemania.ui.dialog.reward.BaseGiftDialog;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The home screen: the user's coins, lives and points, the ways into the games, the daily gift
 * and the settings.
 */
public final class DashboardPresenter extends BasePurchasePopupPresenter<ObservableState, DashboardAnalytics>
        implements BaseGiftDialog.GiftDialogListener, AbstractCongratsDialog.CongratsDialogListener,
        SettingsDialog.SettingsListener, EditProfileDialog.ProfileEditListener, GiftCalendarDialog.GiftCalendarListener,
        DailyChallengeCompletedDialogFragment.DailyChallengeCompletedListener {

    /**
     * Loads and refreshes the dashboard, starts the daily challenge, and clears the stored
     * dashboard on logout.
     */
    private final DashboardInteractor dashboardInteractor;
    /**
     * Gives today's gift and the day of the week, and grabs plain or video gifts.
     */
    private final DailyGiftInteractor dailyGiftInteractor;
    /**
     * Turns a gift into the screen for the gift dialog or the congrats dialog.
     */
    private final DailyGiftMapper dailyGiftMapper;
    /**
     * Its clearHistory runs first during logout.
     */
    private final HistoryRepository authInteractor;
    /**
     * Logged out only after the server data and the stored data are cleared.
     */
    private final SessionManager userSession;
    /**
     * Holds the bonus-question switch that the profile dialog shows and changes.
     */
    private final SettingsStore gameSettings;
    /**
     * Tells which tutorial tips are still due and marks them as seen.
     */
    private final TutorialInteractor tutorialInteractor;

    /** The data of the link that opened the app, or null: a reward to claim. */
    private String transitionData;

    /** The gift shown in the open gift dialog, or null. */
    private DailyGift shownGift;

    /** Whether the server doubles the user's gifts: a VIP's are, without a video. */
    private boolean vip;

    /**
     * Returned by giftVideoListener.getEvents, so anything that reads that listener's events reads
     * this relay; this class only creates it.
     */
    private final PublishRelay<OptionalValue<Boolean>> giftVideoRelay = PublishRelay.create();

    /** Grabs the doubled gift once the video's reward is earned. */
    private final RewardedAdListener giftVideoListener = new RewardedAdListener() {
        // Closing the video does nothing here, so a close without a reward leaves the gift dialog
        // as it was.
        @Override
        public void onClosed(boolean rewarded) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // The base listener handles the reward first, before this grab starts.
            super.onUserEarnedReward(rewardItem);
            // Passes true, so grabGift shows the congrats dialog for the shown gift instead of
            // just closing the dialog.
            grabGift(dailyGiftInteractor.grabVideoGift(), true);
            getEventTracker().trackEvent("daily_gift_video_watched");
        }

        @NonNull
        @Override
        public PublishRelay<OptionalValue<Boolean>> getEvents() {
            // Returns the same relay instance on every call.
            return giftVideoRelay;
        }
    };

    /**
     * Every dependency arrives from outside; the first five go to the base presenter.
     */
    public DashboardPresenter(@NonNull ObservableState viewData,
                              @NonNull AppRouter appRouter,
                              @NonNull Resources resources,
                              @NonNull PurchaseInteractor purchaseInteractor,
                              @NonNull UserInteractor userInteractor,
                              @NonNull DashboardInteractor dashboardInteractor,
                              @NonNull DailyGiftInteractor dailyGiftInteractor,
                              @NonNull DailyGiftMapper dailyGiftMapper,
                              @NonNull HistoryRepository authInteractor,
                              @NonNull SessionManager userSession,
                              @NonNull SettingsStore gameSettings,
                              @NonNull TutorialInteractor tutorialInteractor) {
        // The base presenter keeps the view data, router, resources and the purchase and user
        // interactors, which are later reached through its getters.
        super(viewData, appRouter, resources, purchaseInteractor, userInteractor);
        this.dashboardInteractor = dashboardInteractor;
        this.dailyGiftInteractor = dailyGiftInteractor;
        this.dailyGiftMapper = dailyGiftMapper;
        this.authInteractor = authInteractor;
        this.userSession = userSession;
        this.gameSettings = gameSettings;
        this.tutorialInteractor = tutorialInteractor;
    }

    @Override
    protected void onFirstCreate() {
        // The base setup runs before the ads load and before the reward claim.
        super.onFirstCreate();
        // Both gift placements are loaded here because showDailyGift later only checks whether the
        // placement for the gift's day is loaded and never loads it.
        getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_double_gift_1_3_placement,
                R.string.ads_double_gift_4_7_placement}, false);
        // Every path through claimLinkReward ends in loadDashboard.
        claimLinkReward();
    }

    /** The data of the link that opened the app, or null. */
    public void setTransitionData(String transitionData) {
        // Only claimLinkReward reads this, and it runs from onFirstCreate, so the value must be
        // set before then for the claim to happen.
        this.transitionData = transitionData;
    }

    /**
     * A link's data claims its reward before the dashboard loads, so the dashboard shows the coins
     * it brings; a reward already claimed is refused with a message.
     */
    private void claimLinkReward() {
        // With no link data, the dashboard loads at once.
        if (transitionData == null) {
            loadDashboard();
            return;
        }
        // Only the completion or the error of clearRemoteUser matters, since it yields no value.
        Disposable disposable = getUserInteractor().clearRemoteUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadDashboard, error -> {
                    // The dashboard also loads on failure, before the alert, so a failed claim
                    // still leaves the user with a loaded screen.
                    loadDashboard();
                    // A reward that was already claimed gets its own message; any other error goes
                    // to the shared handler.
                    if (error instanceof DeeplinkRewardClaimedError) {
                        showAlert(getResources3().getString(R.string.app_error_deeplink_reward_claimed));
                    } else {
                        handleError(error);
                    }
                });
        // Ties the call to the presenter's life, so it is dropped when the presenter is destroyed;
        // every call below does the same.
        disposeUntilDestroy(disposable);
    }

    /**
     * Left empty; the callbacks below set the view data fields directly.
     */
    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void initViews() {
        // Counted each time the views are set up.
        getEventTracker().trackEvent("dashboard_shown");
    }

    /**
     * The tutorial's tips over the buttons, one a visit: Quiz Quest's until it is tapped, then
     * the Daily Challenge's until that is tapped.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The enabled flag of the view data carries the Quiz Quest tip; openQuizQuest reads it and
        // clears it.
        getViewData().getEnabled().set(tutorialInteractor.isStepOneRequired());
        // The visible flag carries the Daily Challenge tip; openDailyChallenge reads it and clears
        // it.
        getViewData().getVisible().set(tutorialInteractor.isStepNineRequired());
    }

    /** Coins and lives from the server's resources. */
    @Override
    protected void onUserResources(UserGameResources userResources) {
        // The title shows the coin count and the search query shows the lives, both as text; for
        // example, 120 coins becomes "120".
        getViewData().getTitle().set(String.valueOf(userResources.getCoins()));
        getViewData().getSearchQuery().set(String.valueOf(userResources.getLives()));
    }

    /** Points are the user's score. */
    @Override
    protected void onUserPerformance(UserPerformance2 userPerformance) {
        // The message field holds the score as text.
        getViewData().getMessage().set(String.valueOf(userPerformance.getScore()));
    }

    /**
     * Fresh dashboard from the server; today's gift is offered while it is not earned yet, the
     * week's gift calendar once it is.
     */
    private void loadDashboard() {
        // If the refresh fails, the error goes to the shared handler and neither the gift nor the
        // calendar opens.
        Disposable disposable = dashboardInteractor.refreshDashboardInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDashboardInfo, this::handleError);
        disposeUntilDestroy(disposable);
    }

    private void onDashboardInfo(DashboardInfo info) {
        // Coins and lives are updated before either dialog opens.
        onUserResources(info.getGameResources());
        // When isDailyGiftEarned is false, today's gift is still waiting to be grabbed.
        if (!info.getGameInfo().isDailyGiftEarned()) {
            showDailyGift();
        } else {
            showGiftCalendar();
        }
    }

    /** The calendar's current day is the day of the week that the stored dashboard counts. */
    private void showGiftCalendar() {
        // The day is wrapped in GiftCalendarDialogData and opened as a dialog through
        // MainProfileScreen.
        Disposable disposable = dailyGiftInteractor.getDayOfWeek()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(day -> getAppRouter().showDialog(new MainProfileScreen(new GiftCalendarDialogData(day))),
                        this::handleError);
        disposeUntilDestroy(disposable);
    }

    @Override
    public void onGiftCalendarClosed() {
        // Closing the calendar calls closeScreen, as the congrats dialog and the close buttons of
        // the settings do.
        closeScreen();
    }

    private void showDailyGift() {
        // zipWith waits for both the gift and the user's resources, keeps the gift, and takes only
        // the premium flag from the resources.
        Disposable disposable = dailyGiftInteractor.getDailyGift()
                .zipWith(getUserInteractor().getResourcesInteractor().fetchUserResources(), (gift, resources) -> {
                    // vip is set here, off the main thread, before the main-thread callback and
                    // later grabs read it.
                    vip = resources.isPremium();
                    return gift;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gift -> {
                    // Kept so that onDoubleGift and grabGift know which gift is on screen.
                    shownGift = gift;
                    // Only checks whether the placement for this gift's day is loaded, without
                    // loading it; the dialog is told whether a video is ready.
                    boolean videoLoaded = getRewardedAdsManager().isRewardedAdLoaded(giftPlacement(gift));
                    getAppRouter().showDialog(dailyGiftMapper.toGiftScreen(gift, vip, videoLoaded));
                    // Views by VIP users and by other users are counted separately.
                    getEventTracker().trackEvent(vip ? "daily_gift_vip_shown" : "daily_gift_shown");
                }, this::handleError);
        disposeUntilDestroy(disposable);
    }

    private int giftPlacement(DailyGift gift) {
        // Days up to 3 use the first placement and later days use the second; for example, day 3
        // gives the 1-3 placement and day 4 gives the 4-7 placement.
        return gift.getDayOfWeek() <= 3 ? R.string.ads_double_gift_1_3_placement : R.string.ads_double_gift_4_7_placement;
    }

    @Override
    public void onGrabGift() {
        playSounds(R.raw.blip);
        // Passes vip as the doubled flag, so a VIP's plain grab ends in the congrats dialog, as a
        // watched video does.
        grabGift(dailyGiftInteractor.grabDailyGift(), vip);
    }

    /**
     * Doubles the gift with a video; without one loaded the gift stays as it is.
     */
    @Override
    public void onDoubleGift() {
        playSounds(R.raw.pop_dialog_standard);
        // Read once into a local, so the null check and the placement use the same gift.
        DailyGift gift = shownGift;
        // With no gift on screen, or when showRewardedAd returns false, the user gets the
        // unavailable-video alert; otherwise giftVideoListener finishes the grab once the reward
        // is earned.
        if (gift == null || !getRewardedAdsManager().showRewardedAd(giftPlacement(gift), giftVideoListener, false)) {
            showAlert(getResources3().getString(R.string.app_error_rewarded_video_unavailable));
        }
    }

    /**
     * A doubled gift is congratulated with the shown gift's rewards, which the dialog doubles;
     * a plain one just closes the gift dialog.
     */
    private void grabGift(Single<DailyGift> grab, boolean doubled) {
        // Captured when the call starts, so the congrats dialog uses the gift that was on screen
        // even though the callback clears shownGift.
        DailyGift shown = shownGift;
        Disposable disposable = grab
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gift -> {
                    // Cleared so that a later double tap finds no gift and shows the alert.
                    shownGift = null;
                    playSounds(R.raw.harp_success);
                    // A doubled grab with no captured gift just closes the dialog.
                    if (doubled && shown != null) {
                        getAppRouter().showDialog(dailyGiftMapper.toCongratsScreen(shown));
                    } else {
                        dismissDialog();
                    }
                    // Runs on both branches, so the coins and lives reflect the grab.
                    refreshUserResources();
                }, this::handleGiftError);
        disposeUntilDestroy(disposable);
    }

    private void handleGiftError(Throwable error) {
        // When the gift was already grabbed, the dialog closes before the alert, so the user is
        // not left on a gift that cannot be taken.
        if (error instanceof DailyGiftAlreadyGrabbed) {
            dismissDialog();
            showAlert(getResources3().getString(R.string.app_error_daily_gift_already_grabbed));
        } else {
            handleError(error);
        }
    }

    @Override
    public void onCongratsClosed() {
        closeScreen();
    }

    public void openQuizQuest() {
        playSounds(R.raw.blip);
        // The tip is marked as seen only on the first tap; later taps just navigate.
        if (getViewData().getEnabled().get()) {
            getViewData().getEnabled().set(false);
            tutorialInteractor.markHintSeen();
        }
        getAppRouter().navigateTo(new SelectLevelScreen());
    }

    /**
     * Today's challenge once finished shows its result (coins, points) with the user's rank;
     * until then it opens. The stored dashboard is refreshed first: the challenge may have been
     * played since it was loaded.
     */
    public void openDailyChallenge() {
        playSounds(R.raw.blip);
        // The tip is marked as seen only on the first tap, as in openQuizQuest.
        if (getViewData().getVisible().get()) {
            getViewData().getVisible().set(false);
            tutorialInteractor.markStepEightSeen();
        }
        // zipWith pairs the challenge result with the user's performance; for example, 50 coins,
        // 200 points and rank 3 become the data (50, 200, "3").
        Disposable disposable = dashboardInteractor.refreshDashboardInfo()
                .flatMap(info -> dashboardInteractor.startDailyChallenge())
                .zipWith(getUserInteractor().getPerformanceInteractor().getUserPerformance(), (result, performance) ->
                        new DailyChallengeCompleteDialogData(result.getCoinsEarned(), result.getPointsEarned(), String.valueOf(performance.getRank())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> getAppRouter().showDialog(new MainFragmentScreen(data)), error -> {
                    // Only this error navigates to the challenge; any other error, including a
                    // failed refresh, goes to the shared handler.
                    if (error instanceof DailyChallengeNotCompleted) {
                        getAppRouter().navigateTo(new DailyChallengeIntent());
                    } else {
                        handleError(error);
                    }
                });
        disposeUntilDestroy(disposable);
    }

    /** The finished challenge's answers. */
    @Override
    public void onViewHistoryClicked() {
        // The completed dialog closes first, then getDashboardInfo2 supplies the game id of the
        // challenge to review.
        closeScreen();
        Disposable disposable = dashboardInteractor.getDashboardInfo2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> getAppRouter().navigateTo(new DailyChallengeReviewAnswersIntent(
                        new DailyChallengeReviewAnswersActivityData(info.getGameInfo().getDailyChallengeGameId()))), this::handleError);
        disposeUntilDestroy(disposable);
    }

    public void openTodaysDevotion() {
        playSounds(R.raw.blip);
        getAppRouter().navigateTo(new TodayDevotionScreen());
    }

    public void openLeaderboard() {
        playSounds(R.raw.blip);
        getAppRouter().navigateTo(new LeaderboardIntent());
    }

    public void openSettings() {
        playSounds(R.raw.pop_dialog_standard);
        // Settings open as a dialog through MainDefaultScreen, while the other buttons navigate to
        // full screens.
        getAppRouter().showDialog(new MainDefaultScreen());
    }

    /** Opens the coin shop once the store's prices are known. */
    public void openShop() {
        playSounds(R.raw.pop_dialog_standard);
        // Nothing opens here; the SKU details must finish loading first.
        getBillingManager().loadSkuDetails();
    }

    @Override
    public void onCloseClicked() {
        closeScreen();
    }

    /**
     * Opens the profile over the settings with the user's resources, nickname and email and the
     * bonus-question switch.
     */
    @Override
    public void onProfile() {
        playSounds(R.raw.pop_dialog_standard);
        // The four sources are zipped, so the dialog opens only when all of them succeed, and a
        // failure of any one goes to handleError; a null email is shown as an empty string.
        Disposable disposable = Single.zip(getUserInteractor().getUserOrRefresh(),
                getUserInteractor().getPerformanceInteractor().getUserPerformance(),
                getUserInteractor().getResourcesInteractor().getShortUserResources(),
                gameSettings.observeBonusQuestionEnabled(),
                (user, performance, resources, bonusQuestionEnabled) -> new ProfileDialogData(resources.getCoins(),
                        performance.getScore(), resources.getLives(), user.getNickName(),
                        user.getEmail() == null ? "" : user.getEmail(), bonusQuestionEnabled))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> getAppRouter().showDialog(new SettingsDataScreen(data)), this::handleError);
        disposeUntilDestroy(disposable);
    }

    @Override
    public void onEditUsernameClicked() {
        // Only plays a sound; the new nickname reaches the presenter through onProfileSaved.
        playSounds(R.raw.blip);
    }

    @Override
    public void onCloseClicked3() {
        closeScreen();
    }

    /**
     * A new nickname goes to the server, which refuses one it can't take; an empty one is refused
     * at once.
     */
    @Override
    public void onProfileSaved(@NonNull String nickname, boolean changed) {
        // The empty check comes before the changed check, so an empty nickname is refused even
        // when it is unchanged.
        if (nickname.isEmpty()) {
            showAlert(getResources3().getString(R.string.app_error_invalid_nickname));
        } else if (changed) {
            // Only a changed, non-empty nickname reaches the server, and a success needs no
            // handling.
            Disposable disposable = getUserInteractor().updateNickname(nickname)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(saved -> { }, error -> {
                        // A refusal from the server shows the same message as an empty nickname.
                        if (error instanceof InvalidNicknameError) {
                            showAlert(getResources3().getString(R.string.app_error_invalid_nickname));
                        } else {
                            handleError(error);
                        }
                    });
            disposeUntilDestroy(disposable);
        }
    }

    @Override
    public void onBonusQuestionToggled(boolean isChecked) {
        // The result is not observed on the main thread, because completion changes no view.
        Disposable disposable = gameSettings.setBonusQuestionEnabled(isChecked)
                .subscribeOn(Schedulers.io())
                .subscribe(() -> { }, this::handleError);
        disposeUntilDestroy(disposable);
    }

    @Override
    public void onTermsOfUse() {
        // The URL comes from the string resources and opens as a screen, not as a dialog.
        getAppRouter().showScreen(new WebLinkIntent(getResources3().getString(R.string.link_terms_of_use)));
    }

    @Override
    public void onPrivacyPolicy() {
        getAppRouter().showScreen(new WebLinkIntent(getResources3().getString(R.string.link_privacy_policy)));
    }

    /**
     * Signs out of the server, Firebase and Facebook and forgets the stored user, then starts again
     * at registration.
     */
    @Override
    public void onLogout() {
        // History is cleared first, then the dashboard cache; the session is logged out only after
        // both finish, so a failure leaves the user signed in and sends the error to the handler.
        Disposable disposable = authInteractor.clearHistory()
                .andThen(dashboardInteractor.clearDashboardCache())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    userSession.logout();
                    getAppRouter().showScreen(new RegistrationScreen());
                }, this::handleError);
        disposeUntilDestroy(disposable);
        // Tracked as soon as logout starts, whether or not the clearing succeeds.
        getEventTracker().trackEvent("settings_logout");
    }
}
