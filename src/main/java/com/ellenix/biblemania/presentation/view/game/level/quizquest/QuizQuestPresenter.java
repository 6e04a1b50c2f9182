/*
 * Runs a Quiz Quest level's end: showGameResult is entered twice for a passed level, first to
 * start the bonus offer and then, with the offer held in offeredResult, to show the result dialog.
 * A non-null offeredResult means a bonus offer is in progress; onYes, onCancelled, onLater and
 * onOptOut check it to tell answers to the offer from answers to the inherited result dialog,
 * which go to the base class. playBonus and the second pass of showGameResult both clear it, so
 * the next passed level is asked again. The bonus video placement is loaded in onPostInit and
 * reloaded each time that video closes.
 */
package com.ellenix.biblemania.presentation.view.game.level.quizquest;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ads.RewardedAdListener;
import com.ellenix.biblemania.analytics.quizquest.level.QuizQuestLevelListener;
import com.ellenix.biblemania.bonus.optout.BonusOptOutDialog;
import com.ellenix.biblemania.core.html.HtmlFormatter;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractor;
import com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractor;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.navigation.BonusGameIntent;
import com.ellenix.biblemania.navigation.DevotionLevelDataScreen;
import com.ellenix.biblemania.navigation.LevelDataScreen;
import com.ellenix.biblemania.navigation.LevelReviewDataScreen;
import com.ellenix.biblemania.navigation.QuizQuestDefaultScreen;
import com.ellenix.biblemania.navigation.QuizQuestFlagScreen;
import com.ellenix.biblemania.navigation.QuizQuestResultScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.quizresult.LevelEndPresenter;
import com.jakewharton.rxrelay2.PublishRelay;

import javax.inject.Provider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;

/**
 * A Quiz Quest level: the level's questions, then its result dialog (all correct: amazing; passed:
 * success; else: try again), from which the level is replayed, the next one played or the answers
 * reviewed. A passed level that the server gives a bonus round first offers it, unless the player
 * turned it off: with a video (BonusQuestionDialog), or without one for a VIP (VipBonusQuestionDialog).
 */
public final class QuizQuestPresenter extends LevelEndPresenter<QuizQuestLevelInteractor, QuizQuestLevelListener>
        implements BonusOptOutDialog.BonusOptOutListener {

    /** The bonus round's setting: on or off. */
    private final StandardLevelInteractor bonusInteractor;
    /** The passed level's result while its bonus round is offered; shown when it is not played. */
    private GameResult offeredResult;
    /**
     * Level number stored together with offeredResult, so onCancelled and onOptOut can show the
     * held-back result later.
     */
    private int offeredLevelNumber;
    /**
     * Set when the offer dialog is shown; when true, onYes starts the bonus without a video.
     */
    private boolean vip;

    /** Bonus video: watched to its reward, the bonus round opens. */
    private final RewardedAdListener bonusVideoListener = new RewardedAdListener() {
        @Override
        public PublishRelay<OptionalValue<Boolean>> getEvents() {
            // Ad events use the relay from getFreeCoinsRelay rather than a relay of their own.
            return getFreeCoinsRelay();
        }

        @Override
        public void onClosed(boolean rewarded) {
            // Reloaded on every close, rewarded or not, so the next offer can find a video ready;
            // the bonus starts only when the reward was earned.
            getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_bonus_question_placement}, false);
            if (rewarded) {
                playBonus();
            }
        }
    };

    public QuizQuestPresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources,
                              QuizQuestLevelInteractor gameInteractor, UserInteractor userInteractor,
                              Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor,
                              AppRateStore appRateInteractor, PurchaseInteractor purchaseInteractor,
                              GameSubscriptionInteractor subscriptionInteractor, StandardLevelInteractor bonusInteractor) {
        super(viewData, appRouter, resources, gameInteractor, userInteractor, gameBusProvider,
                tutorialInteractor, appRateInteractor, purchaseInteractor, subscriptionInteractor);
        this.bonusInteractor = bonusInteractor;
    }

    @Override
    protected void onPostInit() {
        // Loading the bonus video early gives isRewardedAdLoaded in offerBonus a chance to be true
        // by the time the level ends.
        getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_bonus_question_placement}, false);
    }

    @Override
    protected Spanned getTitleText() {
        // blockingGet waits on the calling thread for the level info; its level number is put into
        // the HTML title string.
        return HtmlFormatter.shared.fromHtml(getResources().getString(R.string.title_quiz_quest_level,
                getGameInteractor().getLevelInfoSafe2().blockingGet().getLevelNumberValue()));
    }

    @Override
    protected void showGameResult(GameResult gameResult, int levelNumber) {
        // First pass for a passed level: the result is held back while the bonus is checked. If no
        // bonus is offered, offerBonus calls back in with offeredResult already set, so this test
        // fails and the dialog below is shown.
        if (gameResult.isPassed() && offeredResult == null) {
            offerBonus(gameResult, levelNumber);
            return;
        }
        // Ends any offer, so later dialog answers go to the base class and the next passed level
        // is offered the bonus again.
        offeredResult = null;
        playSounds(gameResult.isPassed() ? R.raw.harp_success : R.raw.sad_beep);
        if (!gameResult.isPassed()) {
            // Mask 6 sets bits 2 and 4, so both boolean arguments take their declared defaults,
            // the way DismissDialogsCommand's mask picks its default.
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new LevelDataScreen(getResultDialogMapper().buildTryAgainDialog(gameResult, levelNumber)), false, false, 6, null);
        } else if (gameResult.getAnsweredQuestions() == gameResult.getCorrectQuestions()) {
            // A pass with every answered question correct, e.g. 10 of 10, gets the amazing dialog;
            // 8 of 10 that still passes gets the success dialog.
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new DevotionLevelDataScreen(getResultDialogMapper().buildAmazingDialog(gameResult, levelNumber)), false, false, 6, null);
        } else {
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new LevelReviewDataScreen(getResultDialogMapper().buildSuccessDialog(gameResult, levelNumber)), false, false, 6, null);
        }
    }

    /** The bonus round is offered when the server has one for this game and the player has it on. */
    private void offerBonus(GameResult gameResult, int levelNumber) {
        // Stored before the asynchronous check, so the pending result is already in place when the
        // offer dialog's answers arrive.
        offeredResult = gameResult;
        offeredLevelNumber = levelNumber;
        // zipWith pairs the first value of each source, so the bonus is offered only when both are
        // true. The check runs on the io scheduler and the result arrives on the main thread
        // because it navigates.
        disposeUntilStop(getGameInteractor().observeCompleted()
                .zipWith(bonusInteractor.observeHasLifeline(), (available, enabled) -> available && enabled)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(offered -> {
                    // Not offered: offeredResult is already set, so this call goes straight to the
                    // result dialog.
                    if (!offered) {
                        showGameResult(gameResult, levelNumber);
                        return;
                    }
                    // A VIP gets QuizQuestResultScreen; anyone else gets QuizQuestFlagScreen, told
                    // whether the bonus video is loaded right now.
                    checkVideoAvailable(isVip -> {
                        vip = isVip;
                        AppRouter.showDialogWithOptions$default(getAppRouter(), isVip ? new QuizQuestResultScreen()
                                : new QuizQuestFlagScreen(getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_bonus_question_placement)),
                                false, false, 6, null);
                        return Unit.INSTANCE;
                    });
                }, this::handleError2));
    }

    /** Yes: a VIP, or anyone once the video could not be shown, plays at once; else after the video. */
    @Override
    public void onYes(boolean actionEnabled) {
        // No offer pending: this answer belongs to the level's result dialog.
        if (offeredResult == null) {
            super.onYes(actionEnabled);
        } else if (vip || actionEnabled) {
            playBonus();
        } else if (getRewardedAdsManager().showRewardedAd(R.string.ads_bonus_question_placement, bonusVideoListener, false)) {
            getEventTracker().logRewardedAdShown();
        } else {
            // The video could not start: an alert is shown and the offer stays pending.
            showAlert(getResources().getString(R.string.app_error_rewarded_video_unavailable));
        }
    }

    /** No: the level's result. */
    @Override
    public void onCancelled() {
        // The base handling runs first; with an offer pending, the held-back result is then shown
        // instead of the bonus.
        super.onCancelled();
        if (offeredResult != null) {
            showGameResult(offeredResult, offeredLevelNumber);
        }
    }

    /** Don't ask again: the bonus round is turned off. */
    @Override
    public void onLater() {
        super.onLater();
        if (offeredResult != null) {
            // offeredResult stays set here, so an answer given on QuizQuestDefaultScreen still
            // reaches the bonus branches.
            AppRouter.showDialogWithOptions$default(getAppRouter(), new QuizQuestDefaultScreen(), false, false, 6, null);
        }
    }

    @Override
    public void onOptOut() {
        // The setting that offerBonus zips in is stored as off, so later levels skip the offer.
        disposeUntilStop(disposeUntilDestroy(bonusInteractor.setLifelineActive(false)));
        dismissDialog();
        // offeredResult is still set, so showGameResult goes straight to the result dialog and
        // clears it.
        showGameResult(offeredResult, offeredLevelNumber);
    }

    /** The bonus round of this level replaces the level's screen; it ends with the level's result. */
    private void playBonus() {
        dismissDialog();
        // Cleared before navigating, so dialog answers that come later go to the base class.
        offeredResult = null;
        // The bonus screen is built from the id and number of the level just played.
        disposeUntilStop(getGameInteractor().getLevelInfoSafe2().subscribe(levelInfo -> getAppRouter().showScreen(
                new BonusGameIntent(new LevelActivityData(levelInfo.getLevelIdValue(), levelInfo.getLevelNumberValue()))), this::handleError2));
    }

    @Override
    protected void disposeUntilDestroy(QuestionResult2 questionResult) {
        getEventTracker().setSettingEnabled(questionResult.isAnsweredCorrectly());
    }
}
