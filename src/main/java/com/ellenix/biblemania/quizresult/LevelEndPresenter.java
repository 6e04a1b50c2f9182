/*
 * Runs the end-of-level flow for quiz quest levels: when a game result arrives, it looks up the
 * level info and shows the result dialog, then routes the player's dialog choices (replay, next
 * level, close, share, review answers) into navigation. Most choices end in observeSkipQuestion,
 * which branches on the DialogAction returned by showFreeCoinsScreen to replay, advance or exit.
 * Replay and next-level both try an interstitial ad first, and the matching AdListener resumes the
 * flow after the ad closes. Every Rx subscription is handed to disposeUntilStop. The levelId
 * field, written in onGameResult, is the shared state that openNextLevel later reads.
 */
package com.ellenix.biblemania.quizresult;

import android.content.Intent;
import android.content.res.Resources;

import com.google.android.gms.ads.AdListener;
import com.ellenix.biblemania.R;
import com.ellenix.biblemania.analytics.quizquest.base.QuizQuestListener;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.navigation.QuizQuestReviewAnswersScreen;
import com.ellenix.biblemania.navigation.ShareResultsIntent;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInteractor;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.errors.ad.InterstitialAdError;
import com.ellenix.biblemania.model.share.ShareData;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.presentation.view.game.reviewanswers.all.base.data.QuizQuestReviewAnswersActivityData;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.ui.result.GameResultDialog;
import com.ellenix.biblemania.quizquest.failresult.FailResultDialog;
import com.ellenix.biblemania.quizresult.dialog.QuizSuccessResultDialog;
import com.ellenix.biblemania.game.rx.DialogAction;
import com.ellenix.biblemania.game.rx.GamePresenter;
import com.ellenix.biblemania.game.rx.ResultViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;

import timber.log.Timber;

/**
 * Implements three dialog listener interfaces, so the result, success and fail dialogs all call
 * into the same flow methods below.
 */
public abstract class LevelEndPresenter<TGameInteractor extends LevelInteractor<?>, TEventTracker extends QuizQuestListener>
        extends GamePresenter<TGameInteractor, TEventTracker>
        implements GameResultDialog.ResultListener, QuizSuccessResultDialog.ResultListener, FailResultDialog.FailResultListener {
    /**
     * Id of the next level, copied from the last GameResult; openNextLevel treats 0 as having no
     * next level and exits the router instead.
     */
    private long levelId;

    static {
        new Companion(null);
    }

    public LevelEndPresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources, TGameInteractor gameInteractor, UserInteractor userInteractor, Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor, AppRateStore appRateInteractor, PurchaseInteractor purchaseInteractor, GameSubscriptionInteractor subscriptionInteractor) {
        super(viewData, appRouter, resources, purchaseInteractor, gameInteractor, userInteractor, appRateInteractor, subscriptionInteractor, gameBusProvider, tutorialInteractor);
    }

    /**
     * Both values must be non-null, or nothing is configured and the screen exits; openNextLevel
     * calls this again in practice mode with the incremented level number.
     */
    public void setLevelInfo(Long id, Integer number) {
        if (id != null && number != null) {
            getGameInteractor().setLevelInfo(id, number);
            getEventTracker().setLevel(number);
        } else {
            Timber.d("Level id or level number not set");
            getAppRouter().exit();
        }
    }

    /**
     * Opens review answers for the current level with request code 50, which handleActivityResult
     * later matches so that result code 110 continues to the next level.
     */
    private final void completeSkipFlow() {
        Disposable disposable = getGameInteractor().getLevelInfoSafe2().subscribe(new Consumer<LevelInfo>() {
            @Override
            public final void accept(LevelInfo levelInfo) {
                getAppRouter().showScreenAtPosition(new QuizQuestReviewAnswersScreen(new QuizQuestReviewAnswersActivityData(levelInfo.getLevelIdValue(), levelInfo.getLevelNumberValue())), 50);
            }
        }, this::handleError2);
        disposeUntilStop(disposable);
        // The event is logged right after subscribing, without waiting for the level info to
        // arrive.
        getEventTracker().logLevelEvent("quiz_quest_level_%d_review_answers");
    }

    @Override
    protected void onGameResult(GameResult result) {
        // Stored before the async lookup because openNextLevel reads it later to pick
        // the next level; getNextLevelId() may leave it at 0.
        this.levelId = result.getNextLevelId();
        // The lookup runs on the io scheduler and is delivered on Android's main thread, so
        // showGameResult is called there; lookup errors go to handleError2.
        Disposable disposable = getGameInteractor().getLevelInfoSafe2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LevelInfo>() {
            @Override
            public final void accept(LevelInfo levelInfo) {
                LevelEndPresenter.this.showGameResult(result, levelInfo.getLevelNumberValue());
            }
        }, this::handleError2);
        disposeUntilStop(disposable);
    }

    /**
     * Plays the sound and records the replay choice, then goes through loadNextQuestion, which
     * ends in either continueWithRewards or observeSkipQuestion.
     */
    @Override
    public void onReplayRequested() {
        playSounds(R.raw.heavenly_quick);
        setSelectedAction(DialogAction.ACTION_REPLAY_LEVEL);
        loadNextQuestion();
        getEventTracker().logLevelEvent("quiz_quest_level_%d_end_replay");
    }

    /**
     * Unlike replay and next-level, closing skips loadNextQuestion and its rewards check and goes
     * straight to observeSkipQuestion.
     */
    @Override
    public void onCloseClicked() {
        observeSkipQuestion();
    }

    @Override
    public void onPlayNextLevel() {
        setSelectedAction(DialogAction.ACTION_PLAY_NEXT_LEVEL);
        loadNextQuestion();
        getEventTracker().logLevelEvent("quiz_quest_level_%d_end_next");
    }

    /**
     * Also reached from observeGameResult when the result is not passed.
     */
    @Override
    public void onCloseClicked4() {
        getAppRouter().exit();
    }

    /**
     * Re-reads the game result: only when observeUserPerformance reports that the rate dialog
     * should show and at least 3 questions were answered correctly does continueWithRewards take
     * over. For example, 2 correct answers always fall through to observeSkipQuestion. An error
     * falls through to observeSkipQuestion as well, so a failed lookup still moves the flow on.
     */
    private final void loadNextQuestion() {
        Disposable disposable = getGameInteractor().getGameResult2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GameResult>() {
            @Override
            public final void accept(GameResult result) {
                if (LevelEndPresenter.this.observeUserPerformance().shouldShowRateDialog() && result.getCorrectQuestions() >= 3) {
                    LevelEndPresenter.this.continueWithRewards();
                } else {
                    LevelEndPresenter.this.observeSkipQuestion();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                LevelEndPresenter.this.observeSkipQuestion();
            }
        });
        disposeUntilStop(disposable);
    }

    /**
     * Dismisses the dialog before navigating to a share intent built from two string resources,
     * then logs the share both through the tracker and through trackShare with the QUIZ tag.
     */
    @Override
    public void onShareNow() {
        super.onShareNow();
        dismissDialog();
        ru.terrakok.cicerone.Router appRouter = getAppRouter();
        String string = getResources().getString(R.string.dialog_text_share_qq);
        String string2 = getResources().getString(R.string.invite_subject);
        appRouter.navigateTo(new ShareResultsIntent(new ShareData(string, string2)));
        getEventTracker().logShare();
        trackShare("QUIZ");
    }

    /**
     * Follows the same path as onPlayNextLevel.
     */
    @Override
    public void onPrimaryClicked() {
        onPlayNextLevel();
    }

    @Override
    public void onDismiss2() {
        handleDismiss();
    }

    /**
     * Replay and next-level each continue in their own method and return; any other action falls
     * through to exiting the router.
     */
    private final void observeSkipQuestion() {
        DialogAction actionType = showFreeCoinsScreen();
        switch (actionType) {
            case ACTION_REPLAY_LEVEL:
                replayLevel();
                return;
            case ACTION_PLAY_NEXT_LEVEL:
                resetInputState();
                return;
            default:
                break;
        }
        getAppRouter().exit();
    }

    /**
     * Dismisses every dialog, then tries the next-level interstitial. When showInterstitialAd
     * returns false, the next level opens at once; otherwise nextLevelAdListener opens it after
     * the ad closes.
     */
    private final void resetInputState() {
        dismissAllDialogs();
        if (!getInterstitialAdsManager().showInterstitialAd(R.string.ads_play_next_level, this.nextLevelAdListener)) {
            openNextLevel();
        }
    }

    /**
     * Uses the current level number plus one with the stored levelId; a levelId of 0 skips the
     * lookup and exits. The next-level event is logged right after subscribing.
     */
    private final void openNextLevel() {
        if (this.levelId != 0) {
            Disposable disposable = getGameInteractor().getLevelInfoSafe2().subscribe(new Consumer<LevelInfo>() {
                @Override
                public final void accept(LevelInfo levelInfo) {
                    LevelEndPresenter.this.playSounds(R.raw.enter_game);
                    // Practice mode reconfigures this same presenter and restarts the session in
                    // place, while normal mode opens a new level screen. For example, on level 4
                    // with levelId 12, both paths target level 5 with id 12.
                    if (LevelEndPresenter.this.isPracticeMode()) {
                        LevelEndPresenter<TGameInteractor, TEventTracker> levelEndPresenter = LevelEndPresenter.this;
                        levelEndPresenter.setLevelInfo(Long.valueOf(levelEndPresenter.levelId), Integer.valueOf(levelInfo.getLevelNumberValue() + 1));
                        LevelEndPresenter.this.startGameSession();
                        return;
                    }
                    LevelEndPresenter.this.getAppRouter().showScreen(new LevelQuizQuestScreen(new LevelActivityData(LevelEndPresenter.this.levelId, levelInfo.getLevelNumberValue() + 1)));
                }
            }, this::handleError2);
            disposeUntilStop(disposable);
            getEventTracker().logLevelEvent("quiz_quest_level_%d_end_next");
            return;
        }
        getAppRouter().exit();
    }

    /**
     * Preloads both interstitials that replayLevel and resetInputState later try to show.
     */
    @Override
    protected void initViews() {
        getInterstitialAdsManager().loadInterstitialAds(R.string.ads_replay_level, R.string.ads_play_next_level);
    }

    /**
     * Zips the level info with the finished flag into a pair through LevelInfoPairFunction, keeps
     * the pair only when LevelUnlockPredicate passes (level 5 or later and finished), and then
     * tracks quiz completion. Any error is swallowed by IgnoreErrorConsumer.
     */
    @Override
    protected void subscribeDailyPurchaseReward() {
        super.subscribeDailyPurchaseReward();
        Disposable subscribe = getGameInteractor().getLevelInfoSafe2().zipWith(getGameInteractor().observeFinished(), LevelInfoPairFunction.INSTANCE).filter(LevelUnlockPredicate.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Pair<? extends Integer, ? extends Boolean>>() {
            @Override
            public final void accept(Pair<? extends Integer, ? extends Boolean> pair) {
                LevelEndPresenter.this.getEventTracker().trackQuizComplete();
            }
        }, IgnoreErrorConsumer.INSTANCE);
        disposeUntilStop(subscribe);
    }

    @Override
    protected void loadReviewAnswers() {
        completeSkipFlow();
    }

    /**
     * A passed result opens review answers through completeSkipFlow; any other result exits
     * through onCloseClicked4.
     */
    @Override
    protected void observeGameResult() {
        Disposable disposable = getGameInteractor().getGameResult2().subscribe(new Consumer<GameResult>() {
            @Override
            public final void accept(GameResult result) {
                if (result.isPassed()) {
                    LevelEndPresenter.this.completeSkipFlow();
                } else {
                    LevelEndPresenter.this.onCloseClicked4();
                }
            }
        }, this::handleError2);
        disposeUntilStop(disposable);
    }

    /**
     * When showInterstitialAd returns false, the replay ad is requested again and the session
     * restarts immediately. Otherwise replayAdListener does both after the ad closes and also
     * clears the showBonus flag.
     */
    private final void replayLevel() {
        dismissAllDialogs();
        if (!getInterstitialAdsManager().showInterstitialAd(R.string.ads_replay_level, this.replayAdListener)) {
            getInterstitialAdsManager().loadInterstitialAds(R.string.ads_replay_level);
            startGameSession();
        }
    }

    @Override
    protected void onAnswerReadyChanged(boolean isReady) {
        getEventTracker().setAnswerReady(isReady);
    }

    @Override
    protected void onGameResultShown() {
        getEventTracker().logLevelEvent("quiz_quest_level_%d_end_share");
    }

    /**
     * Resumes the replay once the interstitial closes and reloads the ad for the next replay; a
     * failed load is passed to handleError2 wrapped in InterstitialAdError with its error code.
     */
    private final AdListener replayAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            ((ResultViewModel) LevelEndPresenter.this.viewData).getShowBonus().set(false);
            LevelEndPresenter.this.startGameSession();
            LevelEndPresenter.this.getInterstitialAdsManager().loadInterstitialAds(R.string.ads_replay_level);
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LevelEndPresenter.this.handleError2(new InterstitialAdError(errorCode));
        }

        @Override
        public void onAdOpened() {
            LevelEndPresenter.this.getEventTracker().trackEvent("ad_interstitial_replay_qq");
        }
    };
    /**
     * Mirrors replayAdListener for the next-level ad: load failures go to handleError2, and an
     * opened ad is tracked under its own event name.
     */
    private final AdListener nextLevelAdListener = new AdListener() {
        @Override
        public void onAdClosed() {
            // The next-level path continues only after the ad closes, so openNextLevel
            // runs here rather than in resetInputState.
            LevelEndPresenter.this.getInterstitialAdsManager().loadInterstitialAds(R.string.ads_play_next_level);
            LevelEndPresenter.this.openNextLevel();
        }

        @Override
        public void onAdFailedToLoad(int errorCode) {
            LevelEndPresenter.this.handleError2(new InterstitialAdError(errorCode));
        }

        @Override
        public void onAdOpened() {
            LevelEndPresenter.this.getEventTracker().trackEvent("ad_interstitial_next_level_qq");
        }
    };

    /**
     * Only request code 50, the code completeSkipFlow opens review answers with, together with
     * result code 110 continues to openNextLevel; every other result is left to the superclass
     * alone.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        super.handleActivityResult(requestCode, resultCode, data);
        if (requestCode == 50 && resultCode == 110) {
            openNextLevel();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
