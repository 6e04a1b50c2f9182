/*
 * Runs one quiz game from its first question to its result and reacts to every dialog the game can
 * open. startGame resets the game repository and loads its info, showQuestion fetches the current
 * question, and onQuestion connects a relay from gameBusProvider between this presenter and the
 * question fragment it routes to. The submit button sends the relay's answer to the repository;
 * once questionResult is set, the same button calls goOn, which loads either the next question or
 * the result, depending on lastQuestion. Errors from a question fetch steer the flow:
 * NoMoreQuestionsError leads to the result, and NotEnoughLivesError opens an out-of-lives dialog
 * whose refill paths call showQuestion again. Dialog callbacks, rewarded-ad listeners and the
 * tutorial relay all read and write the same mutable fields declared below.
 */
package com.ellenix.biblemania.game.rx;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.ads.RewardedAdListener;
import com.ellenix.biblemania.dialog.purchasefail.PurchaseFailDialog;
import com.ellenix.biblemania.dialog.purchasesuccess.PurchaseSuccessDialog;
import com.ellenix.biblemania.dialog.purchasesuccess.PurchaseSuccessDialogData;
import com.ellenix.biblemania.domain.errors.game.DailySkipsEndedError;
import com.ellenix.biblemania.domain.errors.game.NoMoreQuestionsError;
import com.ellenix.biblemania.domain.errors.game.lives.NotEnoughLivesError;
import com.ellenix.biblemania.domain.game.lifeline.LifelineType;
import com.ellenix.biblemania.domain.util.optional.OptionalValue;
import com.ellenix.biblemania.lifeline.LifelineDialogData;
import com.ellenix.biblemania.navigation.AchievementsScreen;
import com.ellenix.biblemania.navigation.AuthDataScreen;
import com.ellenix.biblemania.navigation.HomeScreen;
import com.ellenix.biblemania.navigation.HomeScreen2;
import com.ellenix.biblemania.navigation.LatestAnswerDataScreen;
import com.ellenix.biblemania.navigation.LatestAnswerScreen;
import com.ellenix.biblemania.navigation.MainRewardScreen;
import com.ellenix.biblemania.navigation.ProfileDataScreen;
import com.ellenix.biblemania.navigation.QuizQuestDataScreen;
import com.ellenix.biblemania.navigation.ReviewAnswersDataScreen;
import com.ellenix.biblemania.model.share.ShareData;
import com.ellenix.biblemania.navigation.ShareResultsIntent;
import com.ellenix.biblemania.navigation.SignUpDataScreen;
import com.ellenix.biblemania.navigation.WebLinkIntent;
import com.ellenix.biblemania.presentation.ui.thanks.ThanksDialog;
import com.ellenix.biblemania.ui.dialog.apprate.AppRateDialog;
import com.ellenix.biblemania.ui.dialog.feedback.FeedbackDialog;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesReloadDialog;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesReloadDialogData;
import com.ellenix.biblemania.ui.dialog.outoflives.reload.OutOfLivesVideoDialogData;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialog;
import com.ellenix.biblemania.ui.dialog.wrongmultiple.WrongMultipleDialogData;
import com.ellenix.biblemania.ui.skipquestion.SkipQuestionDialog;
import com.ellenix.biblemania.ui.skipquestion.SkipQuestionDialogData;
import com.ellenix.biblemania.vipoutoflives.OutOfLivesVipDialog;
import com.ellenix.biblemania.vipoutoflives.OutOfLivesVipDialogData;
import com.ellenix.biblemania.billing.mapper.BasePurchasePopupPresenter;
import com.ellenix.biblemania.data.analytics.trackers.game.tutorial.TutorialAnalytics;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.cache.GameRepository;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.repository.DailyChallengeGameRepository;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.quiz.word.WordQuestion;
import com.ellenix.biblemania.domain.quiz.word.WordSubType;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.navigation.DailyChallengeFragmentScreen;
import com.ellenix.biblemania.navigation.ReviewFragmentScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.question.QuestionOutput;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.presentation.view.common.TutorialScreen;
import com.ellenix.biblemania.quiz.classic.QuestionClassicFragmentData;
import com.ellenix.biblemania.quiz.word.QuestionWordFragmentData;
import com.ellenix.biblemania.ui.dialog.action.ActionDialog;
import com.jakewharton.rxrelay2.PublishRelay;

import java.util.List;

import javax.inject.Provider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A game screen: asks the game for one question at a time, hands it to the question view through a
 * new relay, opens that view, sends the user's answer when submit is tapped and, once the game is
 * over, shows its result. Subclasses fill in the result dialogs and the end-of-game routing.
 */
public abstract class GamePresenter<TGameInteractor extends GameRepository<?>, TEventTracker extends TutorialAnalytics>
        extends BasePurchasePopupPresenter<ResultViewModel, TEventTracker>
        implements SkipQuestionDialog.SkipQuestionListener, WrongMultipleDialog.WrongMultipleListener,
        OutOfLivesReloadDialog.OutOfLivesReloadListener, OutOfLivesVipDialog.OutOfLivesVipListener,
        PurchaseSuccessDialog.PurchaseSuccessListener, PurchaseFailDialog.PurchaseFailListener,
        AppRateDialog.AppRateListener, FeedbackDialog.FeedbackListener, ThanksDialog.ThanksListener,
        ActionDialog.ActionListener {

    /** Set by GameViewModelMembersInjector. */
    ResultDialogMapper gameMapper;

    private final Resources resources;
    private final TGameInteractor gameInteractor;
    private final AppRateStore appRateInteractor;
    private final GameSubscriptionInteractor subscriptionInteractor;
    /**
     * onQuestion calls get() on this for every question and stores what it returns in gameBus.
     */
    private final Provider<QuestionRelayImpl> gameBusProvider;
    private final TutorialInteractor tutorialInteractor;
    /**
     * Publishes the tutorial overlay to show next; the screen reads it through
     * ScreenEvents.getTutorialScreens, and a PublishRelay delivers only to subscribers present at
     * the moment it emits.
     */
    private final PublishRelay<TutorialScreen> tutorialScreens = PublishRelay.create();
    /**
     * Order matters: showNextTutorialStep emits the first step in this array whose check still
     * reports it as required.
     */
    private static final TutorialScreen[] RIGHT_ANSWER_STEPS = {TutorialScreen.POINTS, TutorialScreen.COINS,
            TutorialScreen.LIVES_KEEP, TutorialScreen.REVIEW_ANSWER};
    private static final TutorialScreen[] WRONG_ANSWER_STEPS = {TutorialScreen.LIVES_LOSE, TutorialScreen.REVIEW_ANSWER};
    /**
     * Starts empty, so showNextTutorialStep emits nothing until showTutorialSteps has been called.
     */
    private TutorialScreen[] tutorialSteps = {};

    /**
     * Stays null until the first question arrives; onSubmitAnswerClicked and onHintClicked test
     * for null, and getQuestionOutput can return it as null.
     */
    private QuestionRelayImpl gameBus;
    /**
     * Null while the question on screen is unanswered; once onAnswered sets it, submit calls goOn
     * and onCollectPrizeClicked opens the latest answer.
     */
    private QuestionResult2 questionResult;
    /**
     * Set in showQuestion from isLivesPurchased; when true, goOn loads the result instead of
     * another question, and the wrong-answer dialog receives the same value.
     */
    private boolean lastQuestion;
    /** The coins a refill of lives costs, from the server's out-of-lives answer. */
    private int refillPrice;
    /** The rate prompt, or the feedback and thanks that follow it, is on screen. */
    private boolean rating;
    /**
     * Written through setSelectedAction and forwardAction and read back through
     * showFreeCoinsScreen.
     */
    private DialogAction selectedAction = DialogAction.DEFAULT;
    /**
     * Makes showResult run at most once per game; startGame clears it, and isChallengeLocked
     * reports it.
     */
    private boolean resultShown;
    /**
     * True while an answer request is in flight, so repeated submit taps start no second request.
     */
    private boolean answering;
    private long startTime;
    /**
     * Question count from the game info, used as the denominator of the counter: position 3 of 10
     * shows "3/10".
     */
    private int total;

    /**
     * Exposes the tutorial relay together with the base class's free-coin and message streams as a
     * single source for the screen.
     */
    private final ScreenEvents screenEvents = new ScreenEvents() {
        @Override
        public Observable<TutorialScreen> getTutorialScreens() {
            return tutorialScreens;
        }

        @Override
        public Observable<com.ellenix.biblemania.domain.util.optional.OptionalValue<Boolean>> observeFreeCoins() {
            // Goes through GamePresenter.super because this class overrides
            // getDefaultMessageSource to return screenEvents itself; a plain call would make these
            // methods call themselves forever.
            return GamePresenter.super.getDefaultMessageSource().observeFreeCoins();
        }

        @Override
        public Observable<String> observeMessages() {
            return GamePresenter.super.getDefaultMessageSource().observeMessages();
        }
    };

    /** Skip video: watched to its reward, the question is skipped. */
    private final RewardedAdListener skipVideoListener = new RewardedAdListener() {
        @Override
        public PublishRelay<OptionalValue<Boolean>> getEvents() {
            return getFreeCoinsRelay();
        }

        @Override
        public void onClosed(boolean rewarded) {
            // Loads the skip placement again after every close, rewarded or not, so the next skip
            // dialog can offer a video.
            getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_skip_question_placement}, false);
            if (rewarded) {
                skipQuestion();
            }
        }
    };

    /** Refill video: watched to its reward, the lives are refilled. */
    private final RewardedAdListener refillVideoListener = new RewardedAdListener() {
        @Override
        public PublishRelay<OptionalValue<Boolean>> getEvents() {
            return getFreeCoinsRelay();
        }

        @Override
        public void onClosed(boolean rewarded) {
            // Reloads the refill placement after every close; only a rewarded close refills, and
            // it does so with the "VIDEO" refill type.
            getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_reload_lives_placement}, false);
            if (rewarded) {
                refillLives("VIDEO");
            }
        }
    };

    /**
     * Only stores its collaborators; no request starts until onFirstCreate.
     */
    public GamePresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources,
                         PurchaseInteractor purchaseInteractor, TGameInteractor gameInteractor,
                         UserInteractor userInteractor, AppRateStore appRateInteractor,
                         GameSubscriptionInteractor subscriptionInteractor,
                         Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor) {
        super(viewData, appRouter, resources, purchaseInteractor, userInteractor);
        this.resources = resources;
        this.gameInteractor = gameInteractor;
        this.appRateInteractor = appRateInteractor;
        this.subscriptionInteractor = subscriptionInteractor;
        this.gameBusProvider = gameBusProvider;
        this.tutorialInteractor = tutorialInteractor;
    }

    @Override
    protected void onFirstCreate() {
        // The subclass hooks run before the title is set and before the game starts, so whatever
        // they prepare is already in place for the first question.
        super.onFirstCreate();
        subscribeDailyPurchaseReward();
        onPostInit();
        Spanned titleText = getTitleText();
        // A styled title from the subclass wins; when it is null, getTitle is used, which returns
        // an empty string unless overridden.
        viewData.getTitle().set(titleText != null ? titleText : getTitle());
        // Both placements are loaded up front, so the skip and out-of-lives dialogs can ask
        // isRewardedAdLoaded when they open.
        getRewardedAdsManager().loadRewardedAds(new int[]{R.string.ads_skip_question_placement, R.string.ads_reload_lives_placement}, false);
        startGame();
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void onUserResources(UserGameResources userResources) {
        // The coin count goes into the coins text, and the lives count is written into the score
        // text.
        viewData.getCoinsText().set(String.valueOf(userResources.getCoins()));
        viewData.getScoreText().set(String.valueOf(userResources.getLives()));
    }

    /** Plays again (replay); a subclass may play elsewhere. */
    protected void startGameSession() {
        startGame();
    }

    /** Starts the game over: loads its info, then its first question. */
    private void startGame() {
        // Every per-game field is reset before the info loads, so a replay starts with an
        // unanswered question and a result that can be shown again.
        startTime = System.currentTimeMillis();
        resultShown = false;
        questionResult = null;
        // The repository is reset before getGameInfo2 is requested, so the info and the first
        // question belong to the new game.
        gameInteractor.reset();
        // Progress stays visible until onQuestion or onQuestionError hides it.
        viewData.getShowProgress().set(true);
        disposeUntilStop(gameInteractor.getGameInfo2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameInfo -> {
                    // total is stored before showQuestion, so the first counter already has its
                    // denominator.
                    total = gameInfo.getTotal();
                    onGameInfoLoaded(gameInfo);
                    showQuestion();
                }, this::handleError));
    }

    /** Asks the game for its current question and opens it in a new question view. */
    private void showQuestion() {
        // The question is paired with isLivesPurchased; its boolean is stored in lastQuestion as a
        // side effect before onQuestion receives the question, and any error in either request
        // goes to onQuestionError.
        disposeUntilStop(gameInteractor.getQuestionOnce()
                .flatMap(question -> gameInteractor.isLivesPurchased().map(last -> {
                    lastQuestion = last;
                    return question;
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQuestion, this::onQuestionError));
    }

    /** No question came: the game is over, or the lives are gone. */
    private void onQuestionError(Throwable error) {
        // Progress is hidden for every error kind, including the out-of-lives and game-over cases.
        viewData.getShowProgress().set(false);
        if (error instanceof NoMoreQuestionsError) {
            loadGameResult();
        } else if (error instanceof NotEnoughLivesError) {
            showOutOfLives((NotEnoughLivesError) error);
        } else {
            handleError(error);
        }
    }

    /** Asks the game for its result and shows it. */
    private void loadGameResult() {
        disposeUntilStop(gameInteractor.getGameResultOnce()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showResult, this::handleError));
    }

    /** Goes on after an answered question: to the next question, or to the game's result. */
    private void goOn() {
        // Any open dialog is dismissed first, because this runs from the wrong-answer and skip
        // flows while their dialogs are still showing.
        dismissDialog();
        if (lastQuestion) {
            loadGameResult();
        } else {
            showQuestion();
        }
    }

    private void onQuestion(Question2 question) {
        viewData.getShowProgress().set(false);
        // Clears the previous question's answered state, so submit sends a fresh answer and does
        // not call goOn.
        viewData.getLivesKeep().set(false);
        questionResult = null;
        gameBus = gameBusProvider.get();
        // The lambdas below use this local copy, so they keep talking to this question's relay
        // even after a later question replaces gameBus.
        QuestionRelayImpl bus = gameBus;
        bus.postQuestion(question);
        getEventTracker().setQuestionNumber(question.getPosition());
        // Question 3 of 10 shows "3/10" as its counter, the localized question-number text and the
        // question's own points.
        showBonusAdditionPoints(question.getPosition() + "/" + total,
                resources.getString(R.string.review_answers_text_question_number, question.getPosition()),
                String.valueOf(question.getPoints()));
        // Submit stays disabled until the relay reports that an answer is ready; each later report
        // enables or disables both submit flags and reaches the onAnswerReadyChanged hook.
        viewData.getSubmitEnabled().set(false);
        disposeUntilStop(bus.observeAnswerReady().subscribe(ready -> {
            viewData.getSubmitEnabled().set(ready);
            viewData.getSubmitClickable().set(ready);
            onAnswerReadyChanged(ready);
        }, this::handleError));
        Observable<List<QuestionLifelineInfo>> lifelines = gameInteractor.observeLifelines();
        // observeLifelines can return null; the view then receives no lifeline info for this
        // question.
        if (lifelines != null) {
            disposeUntilStop(lifelines.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bus::postLifelineInfo, this::handleError));
        }
        // A letter click ends whichever letter tutorial overlay is visible: the win flag belongs
        // to the scramble step and the done flag to the fill-the-blank step.
        disposeUntilStop(bus.observeLetterClicks().subscribe(click -> {
            if (viewData.getShowWin().get()) {
                onPlayWordScrambleClicked();
            }
            if (viewData.getShowDone().get()) {
                onPlayFillBlankClicked();
            }
        }, this::handleError));
        // The skip lifeline is never used directly; it opens the skip dialog with the skips left.
        disposeUntilStop(bus.observeLifelineClicks().filter(lifeline -> lifeline.getType() == LifelineType.SKIP_QUESTION)
                .subscribe(lifeline -> showSkipQuestion(lifeline.getCount()), this::handleError));
        // Other lifelines first close the lifeline tip if it is visible. concatMapMaybe applies
        // one click at a time, in click order, and onErrorComplete turns a failed use into an
        // empty result after handleLifelineError, so one failure does not end the stream for later
        // clicks.
        disposeUntilStop(bus.observeLifelineClicks().filter(lifeline -> lifeline.getType() != LifelineType.SKIP_QUESTION)
                .doOnNext(lifeline -> {
                    if (viewData.getShowLoss().get()) {
                        onLifelineTipDismissed();
                    }
                })
                .concatMapMaybe(lifeline -> useLifeline(lifeline, question)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::handleLifelineError)
                        .toMaybe().onErrorComplete())
                .subscribe(bus::postLifelineApply, this::handleError));
        // True for every repository except the daily challenge; the fragment data, the
        // wrong-answer dialog and sharing all receive this flag.
        boolean quizQuest = !(gameInteractor instanceof DailyChallengeGameRepository);
        // Word questions open the word fragment and start with the scramble step for the SCRAMBLE
        // subtype, or SCRAMBLE_LARGE otherwise; all other questions open the classic fragment and
        // start with the submit step.
        if (question instanceof WordQuestion) {
            getAppRouter().replaceScreen(new ReviewFragmentScreen(new QuestionWordFragmentData(quizQuest)));
            showTutorialSteps(((WordQuestion) question).getSubType() == WordSubType.SCRAMBLE
                    ? TutorialScreen.SCRAMBLE : TutorialScreen.SCRAMBLE_LARGE, TutorialScreen.LIFELINES);
        } else {
            getAppRouter().replaceScreen(new DailyChallengeFragmentScreen(new QuestionClassicFragmentData(quizQuest, isBonusQuestion2())));
            showTutorialSteps(TutorialScreen.SUBMIT_ANSWER, TutorialScreen.LIFELINES);
        }
    }

    /** A lifeline the user has none of left is paid for with coins. */
    private Single<LifelineResult> useLifeline(QuestionLifelineInfo lifeline, Question2 question) {
        // defer makes the repository call happen at subscription time, so subscribeOn in
        // onQuestion runs it on the io thread; the lifeline is tracked only after a successful
        // use.
        return Single.defer(() -> gameInteractor.useLifeline(lifeline, lifeline.getCount() <= 0))
                .doOnSuccess(result -> getEventTracker().trackLifelineUsed(lifeline.getType().name(), question));
    }

    private void handleLifelineError(Throwable error) {
        // Too few coins gets its own alert; like every other error here, the lifeline stream then
        // carries on.
        if (error instanceof NotEnoughCoinsError) {
            showAlert(resources.getString(R.string.lifeline_not_enough_coins));
        } else {
            handleError(error);
        }
    }

    /**
     * Submit: sends the answer the question view holds. Once answered, the same button goes on to
     * the next question or, when the game is over, to its result.
     */
    public void onSubmitAnswerClicked() {
        // Ignores taps before the first question arrives and taps while an answer request is still
        // running.
        if (gameBus == null || answering) {
            return;
        }
        if (questionResult != null) {
            goOn();
            return;
        }
        // Set before subscribing and cleared in doFinally, so the guard lifts after success, after
        // an error and after disposal.
        answering = true;
        QuestionRelayImpl bus = gameBus;
        // The answer comes from this question's relay and goes to answerQuestion on the io thread;
        // the result is handled on the main thread.
        disposeUntilStop(bus.getUserAnswer()
                .observeOn(Schedulers.io())
                .flatMap(gameInteractor::answerQuestion)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> answering = false)
                .subscribe(result -> {
                    onAnswered(bus, result);
                    playSounds(result.isAnsweredCorrectly() ? R.raw.ding : R.raw.sad_beep);
                    // The flag is written before the step list is set, so the REVIEW_ANSWER check
                    // below already sees this answer as judged.
                    tutorialInteractor.markTutorialSkipped();
                    showTutorialSteps(result.isAnsweredCorrectly() ? RIGHT_ANSWER_STEPS : WRONG_ANSWER_STEPS);
                    if (!result.isAnsweredCorrectly()) {
                        // A wrong answer opens the wrong-answer dialog; both of its buttons,
                        // onNextQuestion and onGrabPrizes, lead to goOn.
                        AppRouter.showDialogWithOptions$default(getAppRouter(), new MainRewardScreen(
                                new WrongMultipleDialogData(!(gameInteractor instanceof DailyChallengeGameRepository), lastQuestion)), false, false, 6, null);
                    }
                }, this::handleError));
    }

    /** The question on screen has its result: the question view shows it, the latest answer can be reviewed. */
    private void onAnswered(QuestionRelayImpl bus, QuestionResult2 result) {
        // Once questionResult is set, submit calls goOn and the review-answer button opens the
        // latest answer.
        questionResult = result;
        // Resolves to the QuestionResult2 overload below, which passes whether the answer was
        // right to the event tracker.
        disposeUntilDestroy(result);
        bus.postQuestionResult(result);
        // Both flags are raised together after every answered or skipped question, and onQuestion
        // clears livesKeep for the next one.
        viewData.getLivesKeep().set(true);
        viewData.getShowHint().set(true);
    }

    // --- skip ---

    private void showSkipQuestion(int skipsLeft) {
        getEventTracker().trackTutorialFinish();
        // The text states the skips left, and the flag tells the dialog whether a skip video is
        // ready.
        AppRouter.showDialogWithOptions$default(getAppRouter(), new QuizQuestDataScreen(new SkipQuestionDialogData(
                resources.getString(R.string.dialog_description_skip_question, skipsLeft),
                getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_skip_question_placement))), false, false, 6, null);
    }

    /** Skip now: the question is skipped once the skip video is watched. */
    @Override
    public void onSkipNowClicked() {
        // showRewardedAd returns false when no video can be shown; the question then stays, and an
        // alert says why.
        if (!getRewardedAdsManager().showRewardedAd(R.string.ads_skip_question_placement, skipVideoListener, false)) {
            showAlert(resources.getString(R.string.app_error_rewarded_video_unavailable));
        }
    }

    @Override
    public void onSkipQuestionClosed() {
        getEventTracker().trackTutorialNext();
        dismissDialog();
    }

    /** The game skips the question on screen (one of the day's skips), then goes on. */
    private void skipQuestion() {
        // Captures the relay of the question the video was watched on, before any later question
        // could replace gameBus.
        QuestionRelayImpl bus = gameBus;
        // getQuestionAnswer produces the skipped question's result; it is posted like a submitted
        // answer, the resources are refreshed, and goOn moves to the next question or the result.
        disposeUntilStop(gameInteractor.getQuestionAnswer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    getEventTracker().trackTutorialStart();
                    onAnswered(bus, result);
                    refreshUserResources();
                    // Subscribed only for its side effects; the emitted resources are ignored.
                    disposeUntilStop(gameInteractor.getUserResources().subscribeOn(Schedulers.io()).subscribe(resources -> { }, this::handleError));
                    goOn();
                }, error -> {
                    // The dialog closes on every failure; running out of the day's skips gets its
                    // own alert.
                    dismissDialog();
                    if (error instanceof DailySkipsEndedError) {
                        showAlert(resources.getString(R.string.app_error_daily_skips_ended));
                    } else {
                        handleError(error);
                    }
                }));
    }

    // --- wrong answer ---

    @Override
    public void onNextQuestion() {
        // The wrong-answer dialog's next button goes on exactly as submit would after an answer.
        goOn();
    }

    @Override
    public void onGrabPrizes() {
        goOn();
    }

    // --- out of lives ---

    private void showOutOfLives(NotEnoughLivesError error) {
        // refillPrice is stored for onRefillByCoins and for the coin success dialog. The checks
        // run in order: premium refills left open the VIP dialog, a permitted refill opens the
        // video-or-coins dialog, and any other case opens the coins-only dialog.
        getEventTracker().setSettingsEnabled(true, false, false);
        refillPrice = error.getBuyInfo().getPrice();
        if (error.getPremiumInfo().getRefillCount() > 0) {
            AppRouter.showDialogWithOptions$default(getAppRouter(), new ProfileDataScreen(new OutOfLivesVipDialogData(
                    resources.getString(R.string.dialog_description_out_of_lives_vip))), false, false, 6, null);
        } else if (error.getRefillInfo().isRefillPermitted()) {
            AppRouter.showDialogWithOptions$default(getAppRouter(), new ReviewAnswersDataScreen(new OutOfLivesVideoDialogData(
                    resources.getString(R.string.dialog_description_out_of_lives), refillPrice,
                    getRewardedAdsManager().isRewardedAdLoaded(R.string.ads_reload_lives_placement))), false, false, 6, null);
        } else {
            AppRouter.showDialogWithOptions$default(getAppRouter(), new LatestAnswerDataScreen(new OutOfLivesReloadDialogData(
                    resources.getString(R.string.dialog_description_out_of_lives), refillPrice)), false, false, 6, null);
        }
    }

    /** Refill for coins: too few coins shows the purchase failure, else the lives are bought. */
    @Override
    public void onRefillByCoins() {
        disposeUntilStop(getUserResourcesStream()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userResources -> {
                    // With 40 coins and a price of 50, the not-enough-coins dialog opens; with 50
                    // or more, the lives are bought with "COINS".
                    if (userResources.getCoins() < refillPrice) {
                        AppRouter.showDialogWithOptions$default(getAppRouter(), new AuthDataScreen(new LifelineDialogData(
                                resources.getString(R.string.dialog_title_not_enough_coins),
                                resources.getString(R.string.dialog_description_not_enough_coins_lives, refillPrice))), false, false, 6, null);
                    } else {
                        refillLives("COINS");
                    }
                }, this::handleError));
    }

    @Override
    public void onRefillByVideo() {
        // Like the skip video: with no ad available, the dialog stays and an alert is shown.
        if (!getRewardedAdsManager().showRewardedAd(R.string.ads_reload_lives_placement, refillVideoListener, false)) {
            showAlert(resources.getString(R.string.app_error_rewarded_video_unavailable));
        }
    }

    @Override
    public void onRefillByPremium() {
        // Premium refills carry their own refill type and show no success dialog.
        refillLives("PREMIUM_HOURS");
    }

    /** Without lives the game can't go on: closing the dialog leaves it. */
    @Override
    public void onOutOfLivesClosed() {
        dismissDialog();
        // Exits the game screen rather than going back to the question.
        getAppRouter().exit();
    }

    /** The lives are refilled on the server; the game goes on with its next question. */
    private void refillLives(String refillType) {
        // The refill type string is sent through setPlayerName. After completion, only a coin
        // refill shows the success dialog with its price, and then the question fetch that failed
        // with NotEnoughLivesError is tried again.
        disposeUntilStop(gameInteractor.setPlayerName(refillType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dismissDialog();
                    if ("COINS".equals(refillType)) {
                        AppRouter.showDialogWithOptions$default(getAppRouter(), new SignUpDataScreen(new PurchaseSuccessDialogData(
                                resources.getString(R.string.dialog_title_lives_refilled),
                                resources.getString(R.string.dialog_description_lives_refilled, refillPrice))), false, false, 6, null);
                    }
                    refreshUserResources();
                    showQuestion();
                }, this::handleError));
    }

    @Override
    public void onPurchaseSuccessClosed() {
        dismissDialog();
    }

    /** More coins: the coin shop opens once the store's prices are loaded. */
    @Override
    public void onGetCoinsClicked() {
        dismissDialog();
        // Closes the current dialog before loading the store's product details.
        getBillingManager().loadSkuDetails();
    }

    @Override
    public void onPurchaseFailClosed() {
        dismissDialog();
    }

    // --- rate prompt, feedback, thanks ---

    @Override
    public void onRateYes() {
        // The never-ask flag is written on the io thread; its disposable is also tied to stop. The
        // app link opens before the thanks dialog.
        disposeUntilStop(disposeUntilDestroy(appRateInteractor.markNeverAskAgain()));
        dismissDialog();
        getAppRouter().showScreen(new WebLinkIntent(resources.getString(R.string.share_results_app_link)));
        AppRouter.showDialogWithOptions$default(getAppRouter(), new HomeScreen(), false, false, 6, null);
    }

    /** No: never asked again; the feedback form opens. */
    @Override
    public void onRateNo() {
        // The feedback dialog follows; rating is still true, so dismissing it calls
        // continueAfterRating.
        disposeUntilStop(disposeUntilDestroy(appRateInteractor.markNeverAskAgain()));
        dismissDialog();
        AppRouter.showDialogWithOptions$default(getAppRouter(), new AchievementsScreen(), false, false, 6, null);
    }

    /** Not now: asked again after a later game. */
    @Override
    public void onNotNow() {
    }

    /** The rate prompt or the feedback form closed: the chosen action goes on. */
    @Override
    public void onDismiss() {
        // Outside the rating flow, dismissal is left to the base presenter.
        if (!rating) {
            super.onDismiss();
            return;
        }
        dismissDialog();
        continueAfterRating();
    }

    /** Sends the feedback to the server, then thanks. */
    @Override
    public void onFeedbackSent(String feedback) {
        // The thanks dialog appears only after the feedback is sent; a failure goes to handleError
        // and leaves the form open.
        disposeUntilStop(appRateInteractor.sendFeedback(feedback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    dismissDialog();
                    AppRouter.showDialogWithOptions$default(getAppRouter(), new HomeScreen(), false, false, 6, null);
                }, this::handleError));
    }

    @Override
    public void onThanksDismissed() {
        dismissDialog();
        continueAfterRating();
    }

    /**
     * rating is cleared first, so later dismissals take the base path; onCloseClicked then
     * dismisses the dialog and exits the game.
     */
    private void continueAfterRating() {
        rating = false;
        onCloseClicked();
    }

    private void showResult(GameResult result) {
        // Guards against loading the result twice in one game; setResultShown can reset the guard.
        if (resultShown) {
            return;
        }
        resultShown = true;
        // The rate dialog's dismissed flag is written when the result is shown, before the
        // onGameResult hook runs.
        disposeUntilStop(disposeUntilDestroy(appRateInteractor.markDialogDismissed()));
        onGameResult(result);
    }

    // --- hooks ---

    protected void onPostInit() {
    }

    protected void subscribeDailyPurchaseReward() {
    }

    /** Shows the question counter, its text and the points it is worth. */
    protected void showBonusAdditionPoints(String counter, String description, String additionPoints) {
        viewData.getLevelText().set(counter);
        viewData.getDescription().set(description);
        viewData.getPointsText().set(additionPoints);
    }

    /**
     * Passed to the classic question fragment; the default is false.
     */
    protected boolean isBonusQuestion2() {
        return false;
    }

    protected Spanned getTitleText() {
        return null;
    }

    protected CharSequence getTitle() {
        return "";
    }

    /** The game is over: shows its result. */
    protected void onGameResult(GameResult result) {
        showGameResult(result, 0);
    }

    protected abstract void showGameResult(GameResult gameResult, int levelNumber);

    /** The answer of the question on screen is known. */
    protected void disposeUntilDestroy(QuestionResult2 questionResult) {
        getEventTracker().setSettingEnabled(questionResult.isAnsweredCorrectly());
    }

    /** The game starts. */
    protected void onGameInfoLoaded(Challenge gameInfo) {
        // Runs before the first question is requested.
        getEventTracker().trackAnswerReviewed(gameInfo);
    }

    protected void onAnswerReadyChanged(boolean isReady) {
    }

    /**
     * onShareClicked calls this before it loads the data to share.
     */
    protected void onGameResultShown() {
    }

    /** Review answers, from the result dialog. */
    protected void observeGameResult() {
        // Review from the result dialog opens the subclass's answer review.
        loadReviewAnswers();
    }

    /** Opens the review of all the game's answers. */
    protected abstract void loadReviewAnswers();

    /** Opens the latest answer of the game. */
    protected void loadGameInfo() {
        // gameMapper must already be injected; the latest-answer screen gets the screen's current
        // title and the game info.
        disposeUntilStop(gameInteractor.getGameInfoOnce()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameInfo -> getAppRouter().navigateTo(new LatestAnswerScreen(
                        gameMapper.buildLatestAnswerData(viewData.getTitle().get(), gameInfo))), this::handleError));
    }

    protected boolean isPracticeMode() {
        return false;
    }

    protected boolean isChallengeLocked() {
        // Locked as soon as the result has been shown, until a replay clears resultShown.
        return resultShown;
    }

    // --- result dialogs ---

    public void onReviewAnswersClicked() {
        // The dialog is closed before the review opens.
        dismissDialog();
        observeGameResult();
    }

    /** Share, from the result dialog: the game's result and its questions, in the mapper's share text. */
    public void onShareClicked() {
        onGameResultShown();
        boolean quizQuest = !(gameInteractor instanceof DailyChallengeGameRepository);
        // zipWith waits for both the result and the info; the share text is built from the pair,
        // and the reward type is "QUIZ" for quiz games and "DAILY" for the daily challenge.
        disposeUntilStop(gameInteractor.getGameResultOnce()
                .zipWith(gameInteractor.getGameInfo2(), GameResultInfoZipper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultAndInfo -> {
                    getAppRouter().navigateTo(new ShareResultsIntent(new ShareData(gameMapper.buildShareText(
                            resultAndInfo.getFirst(), resultAndInfo.getSecond(), quizQuest), resources.getString(R.string.invite_subject))));
                    trackShare(quizQuest ? "QUIZ" : "DAILY");
                }, this::handleError));
    }

    /** The result dialog closed. */
    public void onCloseClicked() {
        // Goes on through onDismiss2 to handleDismiss, which closes the dialog and exits the game.
        onDismiss2();
    }

    public void onDismiss2() {
        handleDismiss();
    }

    /** Leaves the game. */
    public void onCloseClicked4() {
        getAppRouter().exit();
    }

    @Override
    public void navigateUp() {
        // Up navigation leaves the game at once, even mid-question.
        onCloseClicked4();
    }

    protected void handleClose() {
        // Only closes the dialog; the game screen stays.
        dismissDialog();
    }

    protected void handleDismiss() {
        dismissDialog();
        getAppRouter().exit();
    }

    /** The result is shared: the server's share reward for the game type, then the coins shown. */
    protected void trackShare(String gameType) {
        // The tracker call is made first, then the reward is requested for the game type.
        getEventTracker().trackIapRestored();
        rewardUser(gameType);
    }

    /** Shows the app-rate dialog; the selected action goes on once it is dismissed. */
    protected void continueWithRewards() {
        // rating is set before the dialog opens, so its dismissal reaches continueAfterRating.
        rating = true;
        getAppRouter().showDialogWithOptions(new HomeScreen2(), false, false);
    }

    protected void proceedAfterAd() {
        continueWithRewards();
    }

    protected final void setSelectedAction(DialogAction action) {
        this.selectedAction = action;
    }

    protected final void forwardAction(DialogAction action) {
        setSelectedAction(action);
    }

    protected final DialogAction showFreeCoinsScreen() {
        // Returns the action stored by setSelectedAction or forwardAction; DEFAULT until one is
        // set.
        return selectedAction;
    }

    // --- the number-to-select dialog: any of its buttons closes it ---

    @Override
    public void onYes(boolean actionEnabled) {
        dismissDialog();
    }

    @Override
    public void onLater() {
        dismissDialog();
    }

    @Override
    public void onCancelled() {
        dismissDialog();
    }

    // --- the game screen's buttons ---

    public void onInfoClicked() {
        // The info button leaves the game just as up navigation does.
        navigateUp();
    }

    public void onHintClicked() {
        // Only acts once a question's relay exists.
        if (gameBus != null) {
            gameBus.onLetterClicked();
        }
    }

    public void onReviewAnswerClicked() {
        // Same guards and two-stage behaviour as submit.
        onSubmitAnswerClicked();
    }

    /** Review answer: once the question on screen is answered, its latest answer opens. */
    public void onCollectPrizeClicked() {
        // Does nothing until the question on screen has a result.
        if (questionResult != null) {
            loadGameInfo();
        }
    }

    // --- the in-game tutorial: the steps of this point of the game still required, one at a time;
    // each step's check and mark read and write its own stored flag (submit answer, points...) ---

    private void showTutorialSteps(TutorialScreen... steps) {
        // The new list replaces any earlier one, and its first required step is emitted at once.
        tutorialSteps = steps;
        showNextTutorialStep();
    }

    private void showNextTutorialStep() {
        // Scans from the start every time; a dismissal handler marks its flag and calls this
        // again, so the next emission depends on which checks that mark changes, and when nothing
        // is required, nothing is emitted.
        for (TutorialScreen step : tutorialSteps) {
            if (isTutorialStepRequired(step)) {
                tutorialScreens.accept(step);
                return;
            }
        }
    }

    private boolean isTutorialStepRequired(TutorialScreen step) {
        // Each step reads exactly one stored check of the tutorial interactor; any step not
        // listed, such as the lives steps, falls to the default check.
        switch (step) {
            case SUBMIT_ANSWER:
                return tutorialInteractor.isStepTenRequired();
            case LIFELINES:
                // once the lives step is seen
                return tutorialInteractor.isStepFourRequired();
            case SCRAMBLE:
                return tutorialInteractor.isWelcomeRequired();
            case SCRAMBLE_LARGE:
                return tutorialInteractor.isStepSixRequired();
            case POINTS:
                return tutorialInteractor.isStepSevenRequired();
            case COINS:
                return tutorialInteractor.isStepEightRequired();
            case REVIEW_ANSWER:
                // once an answer of this game is judged (markTutorialSkipped)
                return tutorialInteractor.isTutorialFinished();
            default:
                // keep or lose lives: one step
                return tutorialInteractor.isHintRequired();
        }
    }

    /** The fill-the-blank step ends with the first letter placed. */
    public void onPlayFillBlankClicked() {
        // Each tip handler below follows the same order: hide its overlay flag, mark its stored
        // flag, then emit the next required step of the current list.
        viewData.getShowDone().set(false);
        tutorialInteractor.markStepSixSeen();
        showNextTutorialStep();
    }

    /** The scramble step ends with the first letter placed. */
    public void onPlayWordScrambleClicked() {
        viewData.getShowWin().set(false);
        tutorialInteractor.markStepTenSeen();
        showNextTutorialStep();
    }

    public void onLoseLifeTipDismissed() {
        // Marks the same stored flag as onKeepLivesTipDismissed.
        viewData.getShowHelp().set(false);
        tutorialInteractor.markStepNineSeen();
        showNextTutorialStep();
    }

    /** The lifelines step ends with the first lifeline used. */
    public void onLifelineTipDismissed() {
        viewData.getShowLoss().set(false);
        tutorialInteractor.markStepFiveSeen();
        showNextTutorialStep();
    }

    public void onReviewAnswerTipDismissed() {
        viewData.getShowLock().set(false);
        tutorialInteractor.markStepTwoSeen();
        showNextTutorialStep();
    }

    public void onSubmitAnswerTipDismissed() {
        viewData.getShowAnswers().set(false);
        tutorialInteractor.markStepSevenSeen();
        showNextTutorialStep();
    }

    public void onKeepLivesTipDismissed() {
        viewData.getShowSkip().set(false);
        tutorialInteractor.markStepNineSeen();
        showNextTutorialStep();
    }

    public void onEarnPointsTipDismissed() {
        viewData.getShowReview().set(false);
        tutorialInteractor.markWelcomeSeen();
        showNextTutorialStep();
    }

    public void onEarnCoinsTipDismissed() {
        viewData.getShowSkipButton().set(false);
        tutorialInteractor.markStepOneSeen();
        showNextTutorialStep();
    }

    // --- accessors the subclasses and the DI read ---

    /** The question view's side of the current question's relay. */
    public QuestionOutput getQuestionOutput() {
        // Null before the first question; afterwards, it is the relay of the question currently on
        // screen.
        return gameBus;
    }

    public final TGameInteractor getGameInteractor() {
        return gameInteractor;
    }

    protected final TGameInteractor showFreeCoinsVideo() {
        // Returns the same repository as getGameInteractor.
        return gameInteractor;
    }

    protected final Resources getResources() {
        return resources;
    }

    protected final AppRateStore observeUserPerformance() {
        return appRateInteractor;
    }

    protected final AppRateStore getAppRateInteractor() {
        return appRateInteractor;
    }

    protected final GameSubscriptionInteractor getSubscriptionInteractor() {
        return subscriptionInteractor;
    }

    protected final ResultDialogMapper getResultDialogMapper() {
        return gameMapper;
    }

    protected final ResultDialogMapper getDailyChallengeMapper() {
        return gameMapper;
    }

    protected final long getStartTime() {
        // Time in milliseconds taken by the latest startGame.
        return startTime;
    }

    protected final void setResultShown(boolean shown) {
        // Lets a subclass reopen or close the guard that showResult checks.
        this.resultShown = shown;
    }

    protected final void handleError2(Throwable error) {
        handleError(error);
    }

    protected final Disposable disposeUntilDestroy(Completable completable) {
        // Subscribes on the io thread and sends errors to handleError; the returned disposable is
        // not tracked unless the caller passes it to disposeUntilStop.
        return completable.subscribeOn(Schedulers.io()).subscribe(() -> { }, this::handleError);
    }

    @Override
    protected ScreenEvents getDefaultMessageSource() {
        // Because this returns screenEvents, the base class's streams are reached only through
        // GamePresenter.super in screenEvents.
        return screenEvents;
    }

    @Override
    public ScreenEvents getMessageSource() {
        return screenEvents;
    }

    /** The popup events plus the tutorial overlays the screen shows. */
    public interface ScreenEvents extends PopupRouterProvider {
        Observable<TutorialScreen> getTutorialScreens();
    }
}
