/*
 * Drives the daily challenge game screen on top of GamePresenter: it loads three interstitial ad
 * ids, shows the result dialog when a game ends, and routes each way out of the challenge through
 * an interstitial ad. Each exit path asks the ads manager to show its ad with a matching listener.
 * If the ad is not shown, the id is destroyed and the navigation that the listener would do on
 * close runs at once. Game data comes from DailyChallengeGameRepository as Rx streams, and each
 * subscription is registered with disposeUntilStop. Errors for a challenge that was already played
 * or is missing become alerts, and any other error goes to the base class.
 */
package com.ellenix.biblemania.game.dailychallenge;

import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.analytics.dailychallenge.DailyChallengeListener;
import com.ellenix.biblemania.dialog.sharenow.base.ShareNowData;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.errors.game.DailyChallengeAlreadyPlayed;
import com.ellenix.biblemania.domain.errors.game.NoDailyChallenge;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.repository.DailyChallengeGameRepository;
import com.ellenix.biblemania.domain.util.time.TimeHelper;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.model.share.ShareData;
import com.ellenix.biblemania.errors.ad.InterstitialAdError;
import com.ellenix.biblemania.game.rx.DialogAction;
import com.ellenix.biblemania.game.rx.GamePresenter;
import com.ellenix.biblemania.game.rx.ResultDialogMapper;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.navigation.DailyChallengeDataScreen;
import com.ellenix.biblemania.navigation.DailyChallengeLatestAnswerIntent;
import com.ellenix.biblemania.navigation.DailyChallengeReviewAnswersIntent;
import com.ellenix.biblemania.navigation.DailyChallengeScreen;
import com.ellenix.biblemania.navigation.SelectLevelScreen;
import com.ellenix.biblemania.navigation.ShareResultsIntent;
import com.ellenix.biblemania.navigation.StatsDataScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.DailyChallengeReviewAnswersActivityData;
import com.ellenix.biblemania.ui.dialog.dailychallenge.DailyChallengeExitDialog;
import com.ellenix.biblemania.ui.result.GameResultDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import ru.terrakok.cicerone.Router;

import javax.inject.Provider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DailyChallengePresenter extends GamePresenter<DailyChallengeGameRepository, DailyChallengeListener> implements GameResultDialog.ResultListener, DailyChallengeExitDialog.Listener {
    public DailyChallengePresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources, DailyChallengeGameRepository gameInteractor, UserInteractor userInteractor, Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor, AppRateStore appRateInteractor, PurchaseInteractor purchaseInteractor, GameSubscriptionInteractor subscriptionInteractor, TimeHelper dateTimeHelper) {
        super(viewData, appRouter, resources, purchaseInteractor, gameInteractor, userInteractor, appRateInteractor, subscriptionInteractor, gameBusProvider, tutorialInteractor);
        this.dateTimeHelper = dateTimeHelper;
        // Listener for the quick quiz ad. Opening it tracks an event, and closing it frees the ad
        // and replaces this screen with level selection. A load failure is passed to handleError
        // as an InterstitialAdError carrying the error code.
        this.playQQ5AdListener = new AdListener() {
            @Override
            public void onAdOpened() {
                DailyChallengePresenter.this.getEventTracker().trackEvent("ad_interstitial_end_dc_play_qq");
            }

            @Override
            public void onAdClosed() {
                DailyChallengePresenter.this.getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_play_qq);
                DailyChallengePresenter.this.getAppRouter().replaceScreen(new SelectLevelScreen());
            }

            @Override
            public void onAdFailedToLoad(int i) {
                DailyChallengePresenter.this.handleError(new InterstitialAdError(i));
            }
        };
        // Listener for leaving the challenge early; on close it frees the ads_exit_dc ad and exits
        // the router instead of opening another screen.
        this.exitEarlyAdListener = new AdListener() {
            @Override
            public void onAdOpened() {
                DailyChallengePresenter.this.getEventTracker().trackEvent("ad_interstitial_exit_dc_early");
            }

            @Override
            public void onAdClosed() {
                DailyChallengePresenter.this.getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_exit_dc);
                DailyChallengePresenter.this.getAppRouter().exit();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                DailyChallengePresenter.this.handleError(new InterstitialAdError(i));
            }
        };
        // Works like the early exit listener but for ads_close_dc, the ad for closing the
        // challenge from its end, and it tracks its own event.
        this.exitEndAdListener = new AdListener() {
            @Override
            public void onAdOpened() {
                DailyChallengePresenter.this.getEventTracker().trackEvent("ad_interstitial_exit_dc_end");
            }

            @Override
            public void onAdClosed() {
                DailyChallengePresenter.this.getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_close_dc);
                DailyChallengePresenter.this.getAppRouter().exit();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                DailyChallengePresenter.this.handleError(new InterstitialAdError(i));
            }
        };
    }

    /**
     * Supplies the date sent with the completion event in logGameResult.
     */
    private final TimeHelper dateTimeHelper;
    /**
     * The three listeners are built once in the constructor, so the same instance is handed to
     * showInterstitialAd on every attempt.
     */
    private final AdListener playQQ5AdListener;
    private final AdListener exitEarlyAdListener;
    private final AdListener exitEndAdListener;

    public static final class Companion {
		private Companion() {}

		// synthetic constructor
		public Companion(DefaultConstructorMarker defaultConstructor) { this(); }

	}

    static {
        new Companion(null);
    }

    /**
     * Acts on the choice returned by showFreeCoinsScreen. ACTION_PLAY_QQ moves on to the quick
     * quiz through its ad, and any other value leaves the screen. Both onDismiss2 and
     * onCloseClicked2 end up here.
     */
    private final void observeSkipQuestion() {
        switch (showFreeCoinsScreen()) {
            case ACTION_PLAY_QQ:
                resetInputState();
                return;
            default:
                getAppRouter().exit();
        }
    }

    /**
     * Asks before leaving by playing the alert sound and showing the DailyChallengeScreen dialog;
     * navigateUp uses this while the challenge is not locked.
     */
    private final void completeSkipFlow() {
        playSounds(R.raw.alert_dialog);
        getAppRouter().showDialogWithOptions(new DailyChallengeScreen(), false, true);
    }

    /**
     * Moves on to level selection for the quick quiz after dismissing every dialog. If
     * showInterstitialAd returns false, the ad id is destroyed and the screen is replaced here;
     * otherwise playQQ5AdListener replaces it when the ad closes.
     */
    private final void resetInputState() {
        dismissAllDialogs();
        if (!getInterstitialAdsManager().showInterstitialAd(R.string.ads_play_qq, this.playQQ5AdListener)) {
            getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_play_qq);
            playSounds(R.raw.enter_game);
            getAppRouter().replaceScreen(new SelectLevelScreen());
        }
    }

    /**
     * Shows the share prompt built from two string resources, then pauses the game timer. The
     * pause subscription is tied to both the destroy and the stop disposal sets.
     */
    private final void showShareSuccessFromListener() {
        AppRouter appRouter = getAppRouter();
        String string = getResources().getString(R.string.dialog_title_nice_job);
        Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…ng.dialog_title_nice_job)");
        String string2 = getResources().getString(R.string.dialog_description_share_your_dc_success);
        Intrinsics.checkExpressionValueIsNotNull(string2, "mResources.getString(R.s…on_share_your_dc_success)");
        appRouter.showDialogWithOptions(new StatsDataScreen(new ShareNowData(string, string2, 25)), false, false);
        disposeUntilStop(disposeUntilDestroy(getGameInteractor().setTimerPaused(true)));
    }

    @Override
    public void onClose() {
        super.onClose();
        handleClose();
    }

    @Override
    public void onCloseClicked2() {
        observeSkipQuestion();
    }

    @Override
    protected void initViews() {
        // All three ad ids are requested up front, so each exit path has its ad loading before it
        // is needed.
        getInterstitialAdsManager().loadInterstitialAds(R.string.ads_play_qq, R.string.ads_exit_dc, R.string.ads_close_dc);
    }

    @Override
    public void onPrimaryClicked() {
        playSounds(R.raw.enter_game);
        // The game result is fetched on the io scheduler and handled on the main thread. When the
        // rate dialog is due and there are at least 3 correct answers, the action is forwarded and
        // proceedAfterAd runs. For example, 3 correct answers take that path, while 2 correct
        // answers go straight to resetInputState.
        Disposable disposable = ((DailyChallengeGameRepository) getGameInteractor()).getGameResult2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GameResult>() {
            @Override
            public final void accept(GameResult it) {
                if (getAppRateInteractor().shouldShowRateDialog() && it.getCorrectQuestions() >= 3) {
                    forwardAction(DialogAction.ACTION_PLAY_QQ);
                    proceedAfterAd();
                    return;
                }
                resetInputState();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable it) {
                resetInputState();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mGameInteractor.getGameR…QQAd()\n                })");
        disposeUntilStop(disposable);
        getEventTracker().trackEvent("daily_challenge_end_play_qq");
    }

    @Override
    public void onExitClicked() {
        playSounds(R.raw.sad_beep);
        // onCloseClicked4 uses ads_close_dc instead. This path uses exitEarlyAdListener, so an
        // early exit is tracked under its own event.
        dismissAllDialogs();
        // showInterstitialAd returns whether the ad was shown. On false the id is destroyed and
        // the router exits here; otherwise exitEarlyAdListener exits when the ad closes.
        if (!getInterstitialAdsManager().showInterstitialAd(R.string.ads_exit_dc, this.exitEarlyAdListener)) {
            getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_exit_dc);
            getAppRouter().exit();
        }
    }

    @Override
    public void onDismissClicked() {
        dismissDialog();
        playSounds(R.raw.enter_game);
    }

    @Override
    public void onCancelled() {
        dismissDialog();
    }

    @Override
    protected CharSequence getTitle() {
        String string = getResources().getString(R.string.title_daily_challenge);
        Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…ng.title_daily_challenge)");
        return string;
    }

    @Override
    public void navigateUp() {
        // When the challenge is locked, going up ends it through the end-of-challenge ad;
        // otherwise the player is asked first.
        if (!isChallengeLocked()) {
            completeSkipFlow();
        } else {
            onCloseClicked4();
        }
    }

    public void onPlayClicked() {
        playSounds(R.raw.enter_game);
        dismissDialog();
    }

    @Override
    public void onShareNow() {
        // The base handler runs first. Then the dialog is closed, a share intent with the
        // challenge text and the invite subject is opened, and the share is tracked with the DAILY
        // label.
        super.onShareNow();
        dismissDialog();
        Router appRouter = getAppRouter();
        String string = getResources().getString(R.string.dialog_text_share_dc);
        Intrinsics.checkExpressionValueIsNotNull(string, "mResources.getString(R.s…ing.dialog_text_share_dc)");
        String string2 = getResources().getString(R.string.invite_subject);
        Intrinsics.checkExpressionValueIsNotNull(string2, "mResources.getString(R.string.invite_subject)");
        appRouter.navigateTo(new ShareResultsIntent(new ShareData(string, string2)));
        trackShare("DAILY");
    }

    @Override
    protected void loadGameInfo() {
        // Reads the game info once and, on the main thread, opens the latest answer screen with
        // data that the result mapper builds from the title and that info.
        Disposable disposable = getGameInteractor().getGameInfoOnce().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DailyChallengeGameInfo>() {
            @Override
            public final void accept(DailyChallengeGameInfo gameInfo) {
                Router appRouter = getAppRouter();
                ResultDialogMapper dailyChallengeMapper = getDailyChallengeMapper();
                CharSequence title = getTitle();
                Intrinsics.checkExpressionValueIsNotNull(gameInfo, "gameInfo");
                appRouter.navigateTo(new DailyChallengeLatestAnswerIntent(dailyChallengeMapper.buildLatestAnswerData(title, gameInfo)));
            }
        }, this::handleError2);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mGameInteractor.getGameI…    }, this::handleError)");
        disposeUntilStop(disposable);
    }

    @Override
    protected void loadReviewAnswers() {
        Disposable disposable = getGameInteractor().getGameInfoOnce().subscribe(new Consumer<DailyChallengeGameInfo>() {
            @Override
            public final void accept(DailyChallengeGameInfo gameInfo) {
                // The 30 passed here is the request code that handleActivityResult checks.
                getAppRouter().showScreenAtPosition(new DailyChallengeReviewAnswersIntent(new DailyChallengeReviewAnswersActivityData(gameInfo.getId())), 30);
            }
        }, this::handleError2);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mGameInteractor.getGameI…    }, this::handleError)");
        disposeUntilStop(disposable);
    }

    @Override
    protected void showGameResult(GameResult gameResult, int levelNumber) {
        showResultScreen(gameResult);
    }

    private final void showResultScreen(GameResult gameResult) {
        // The result-shown flag, kept by GamePresenter, is set before the dialog built by the
        // mapper opens.
        setResultShown(true);
        getAppRouter().showDialogWithOptions(new DailyChallengeDataScreen(getDailyChallengeMapper().buildDailyChallengeDialog(gameResult)), false, false);
    }

    @Override
    public void onDismiss2() {
        observeSkipQuestion();
    }

    /**
     * Ends the challenge through the end ad with exitEndAdListener. If the ad is not shown, the
     * id is destroyed and the screen is left at once.
     */
    @Override
    public void onCloseClicked4() {
        playSounds(R.raw.tap_blip);
        dismissAllDialogs();
        if (!getInterstitialAdsManager().showInterstitialAd(R.string.ads_close_dc, this.exitEndAdListener)) {
            getInterstitialAdsManager().destroyInterstitialAds(R.string.ads_close_dc);
            getAppRouter().exit();
        }
    }

    /** The server refuses the day's challenge: played already today, or none today. */
    @Override
    protected void handleError(Throwable error) {
        if (error instanceof DailyChallengeAlreadyPlayed) {
            showAlert(getResources().getString(R.string.app_error_daily_challenge_already_played));
        } else if (error instanceof NoDailyChallenge) {
            showAlert(getResources().getString(R.string.app_error_no_daily_challenge));
        } else {
            // Any other error keeps the base class handling.
            super.handleError(error);
        }
    }

    @Override
    public GamePresenter.ScreenEvents getMessageSource() {
        return getDefaultMessageSource();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every activity result first, and this presenter adds only the review
        // answers case.
        super.handleActivityResult(requestCode, resultCode, data);
        // Result 100 from the review answers screen (request 30) continues with the quick quiz
        if (requestCode == 30 && resultCode == 100) {
            resetInputState();
        }
    }

    @Override
    protected void onGameResult(GameResult gameResultInfo) {
        // The sound, the result dialog and the share check start together. The completion is
        // logged right after subscribing, not after the share check finishes.
        Intrinsics.checkParameterIsNotNull(gameResultInfo, "gameResultInfo");
        playSounds(R.raw.coin_reward_double);
        showResultScreen(gameResultInfo);
        // The share prompt appears only when a challenge was completed before and the prompt was
        // not shown yet; the completed flag is written once it is read.
        Disposable disposable = getGameInteractor().isDailyChallengeCompleted().zipWith(getGameInteractor().isGameOver(), (completed, gameOver) -> completed && !gameOver)
                .flatMap(shouldShare -> getGameInteractor().setDailyChallengeCompleted(true).toSingleDefault(shouldShare))
                .filter(shouldShare -> shouldShare).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            // Reached only for true. With completed true and gameOver false, the flag is rewritten
            // and the share prompt opens with its timer pause. With completed false, the flag is
            // still set to true and nothing is shown.
            @Override
            public final void accept(Boolean ignored) {
                DailyChallengePresenter.this.showShareSuccessFromListener();
                DailyChallengePresenter.this.getEventTracker().trackIapRestored();
            }
        }, this::handleError2);
        Intrinsics.checkExpressionValueIsNotNull(disposable, "mGameInteractor.getDaily…    }, this::handleError)");
        disposeUntilStop(disposable);
        logGameResult(gameResultInfo);
    }

    private final void logGameResult(GameResult gameResult) {
        // Logs today's date, the correct answers, the wrong answers as answered minus correct, and
        // the time since getStartTime in milliseconds divided by 1000. For example, 10 answered, 7
        // correct and 45000 ms give 7, 3 and 45.
        getEventTracker().logCompletion(this.dateTimeHelper.getCurrentDate(), gameResult.getCorrectQuestions(), gameResult.getAnsweredQuestions() - gameResult.getCorrectQuestions(), (System.currentTimeMillis() - getStartTime()) / 1000);
    }

    @Override
    protected boolean isPracticeMode() {
        // The daily challenge never runs in practice mode.
        return false;
    }
}
