package com.ellenix.biblemania.game.rx;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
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
import com.ellenix.biblemania.navigation.DefaultBibleScreen;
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
        extends BasePurchasePopupPresenter<ResultViewModel, TEventTracker> implements ActionDialog.ActionListener {

    /** Set by GameViewModelMembersInjector. */
    ResultDialogMapper gameMapper;

    private final Resources resources;
    private final TGameInteractor gameInteractor;
    private final AppRateStore appRateInteractor;
    private final GameSubscriptionInteractor subscriptionInteractor;
    private final Provider<QuestionRelayImpl> gameBusProvider;
    private final TutorialInteractor tutorialInteractor;
    private final PublishRelay<TutorialScreen> tutorialScreens = PublishRelay.create();
    private static final TutorialScreen[] RIGHT_ANSWER_STEPS = {TutorialScreen.POINTS, TutorialScreen.COINS,
            TutorialScreen.LIVES_KEEP, TutorialScreen.REVIEW_ANSWER};
    private static final TutorialScreen[] WRONG_ANSWER_STEPS = {TutorialScreen.LIVES_LOSE, TutorialScreen.REVIEW_ANSWER};
    private TutorialScreen[] tutorialSteps = {};

    private QuestionRelayImpl gameBus;
    private QuestionResult2 questionResult;
    private GameResult gameResult;
    private DialogAction selectedAction = DialogAction.DEFAULT;
    private boolean resultShown;
    private boolean answering;
    private long startTime;
    private int total;

    private final ScreenEvents screenEvents = new ScreenEvents() {
        @Override
        public Observable<TutorialScreen> getTutorialScreens() {
            return tutorialScreens;
        }

        @Override
        public Observable<com.ellenix.biblemania.domain.util.optional.OptionalValue<Boolean>> observeFreeCoins() {
            return GamePresenter.super.getDefaultMessageSource().observeFreeCoins();
        }

        @Override
        public Observable<String> observeMessages() {
            return GamePresenter.super.getDefaultMessageSource().observeMessages();
        }
    };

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
        super.onFirstCreate();
        subscribeDailyPurchaseReward();
        onPostInit();
        Spanned titleText = getTitleText();
        viewData.getTitle().set(titleText != null ? titleText : getTitle());
        startGameSession();
    }

    @Override
    protected void bindViewModel() {
    }

    @Override
    protected void onUserResources(UserGameResources userResources) {
        viewData.getCoinsText().set(String.valueOf(userResources.getCoins()));
        viewData.getScoreText().set(String.valueOf(userResources.getLives()));
    }

    /** Starts the game over: loads its info, then its first question. */
    protected void startGameSession() {
        startTime = System.currentTimeMillis();
        resultShown = false;
        gameResult = null;
        questionResult = null;
        gameInteractor.reset();
        viewData.getShowProgress().set(true);
        disposeUntilStop(gameInteractor.getGameInfo2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gameInfo -> {
                    total = gameInfo.getTotal();
                    getEventTracker().trackAnswerReviewed(gameInfo);
                    onGameInfoLoaded(gameInfo);
                    showQuestion();
                }, this::handleError));
    }

    /** Asks the game for its current question and opens it in a new question view. */
    private void showQuestion() {
        disposeUntilStop(gameInteractor.getQuestionOnce()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onQuestion, this::handleError));
    }

    private void onQuestion(Question2 question) {
        viewData.getShowProgress().set(false);
        questionResult = null;
        gameBus = gameBusProvider.get();
        QuestionRelayImpl bus = gameBus;
        bus.postQuestion(question);
        getEventTracker().setQuestionNumber(question.getPosition());
        showBonusAdditionPoints(question.getPosition() + "/" + total,
                resources.getString(R.string.review_answers_text_question_number, question.getPosition()),
                String.valueOf(question.getPoints()));
        viewData.getSubmitEnabled().set(false);
        disposeUntilStop(bus.observeAnswerReady().subscribe(ready -> {
            viewData.getSubmitEnabled().set(ready);
            viewData.getSubmitClickable().set(ready);
            onAnswerReadyChanged(ready);
        }, this::handleError));
        Observable<List<QuestionLifelineInfo>> lifelines = gameInteractor.observeLifelines();
        if (lifelines != null) {
            disposeUntilStop(lifelines.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bus::postLifelineInfo, this::handleError));
        }
        disposeUntilStop(bus.observeLetterClicks().subscribe(click -> {
            if (viewData.getShowWin().get()) {
                onPlayWordScrambleClicked();
            }
            if (viewData.getShowDone().get()) {
                onPlayFillBlankClicked();
            }
        }, this::handleError));
        disposeUntilStop(bus.observeLifelineClicks()
                .doOnNext(lifeline -> {
                    if (viewData.getShowLoss().get()) {
                        onLifelineTipDismissed();
                    }
                })
                .concatMapSingle(lifeline -> useLifeline(lifeline, question)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::handleLifelineError)
                        .onErrorResumeNext(Single.never()))
                .subscribe(bus::postLifelineApply, this::handleError));
        boolean quizQuest = !(gameInteractor instanceof DailyChallengeGameRepository);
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
        return Single.defer(() -> gameInteractor.useLifeline(lifeline, lifeline.getCount() <= 0))
                .doOnSuccess(result -> getEventTracker().trackLifelineUsed(lifeline.getType().name(), question));
    }

    private void handleLifelineError(Throwable error) {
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
        if (gameBus == null || answering) {
            return;
        }
        if (questionResult != null) {
            if (gameResult != null) {
                showResult(gameResult);
            } else {
                showQuestion();
            }
            return;
        }
        answering = true;
        QuestionRelayImpl bus = gameBus;
        disposeUntilStop(bus.getUserAnswer()
                .observeOn(Schedulers.io())
                .flatMap(gameInteractor::answerQuestion)
                .flatMap(result -> {
                    io.reactivex.Maybe<GameResult> over = gameInteractor.observeGameResult();
                    return over == null ? Single.just(new Object[]{result, null})
                            : over.map(game -> new Object[]{result, game}).toSingle(new Object[]{result, null});
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> answering = false)
                .subscribe(pair -> {
                    QuestionResult2 result = (QuestionResult2) pair[0];
                    questionResult = result;
                    gameResult = (GameResult) pair[1];
                    playSounds(result.isAnsweredCorrectly() ? R.raw.ding : R.raw.sad_beep);
                    getEventTracker().setSettingEnabled(result.isAnsweredCorrectly());
                    disposeUntilDestroy(result);
                    bus.postQuestionResult(result);
                    tutorialInteractor.markTutorialSkipped();
                    showTutorialSteps(result.isAnsweredCorrectly() ? RIGHT_ANSWER_STEPS : WRONG_ANSWER_STEPS);
                }, this::handleError));
    }

    private void showResult(GameResult result) {
        if (resultShown) {
            return;
        }
        resultShown = true;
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

    protected void showGameResult(GameResult gameResult, int levelNumber) {
    }

    /** The answer of the question on screen is known. */
    protected void disposeUntilDestroy(QuestionResult2 questionResult) {
    }

    protected void onGameInfoLoaded(Challenge gameInfo) {
    }

    protected void onAnswerReadyChanged(boolean isReady) {
    }

    protected void onGameResultShown() {
    }

    /** Review answers, from the result dialog. */
    protected void observeGameResult() {
        loadReviewAnswers();
    }

    protected void loadReviewAnswers() {
    }

    protected void loadGameInfo() {
    }

    protected boolean isPracticeMode() {
        return false;
    }

    protected boolean isChallengeLocked() {
        return resultShown;
    }

    // --- result dialogs ---

    public void onReviewAnswersClicked() {
        navigateBack();
        observeGameResult();
    }

    public void onShareClicked() {
        onGameResultShown();
        onShareNow();
    }

    /** The result dialog closed. */
    public void onCloseClicked() {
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
        onCloseClicked4();
    }

    protected void handleClose() {
        navigateBack();
    }

    protected void handleDismiss() {
        navigateBack();
        getAppRouter().exit();
    }

    protected void trackShare(String gameType) {
        getEventTracker().trackIapRestored();
    }

    /** Shows the app-rate dialog; the selected action goes on once it is dismissed. */
    protected void continueWithRewards() {
        getAppRouter().showDialogWithOptions(new DefaultBibleScreen(), false, false);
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
        return selectedAction;
    }

    // --- the number-to-select dialog: any of its buttons closes it ---

    @Override
    public void onYes(boolean actionEnabled) {
        navigateBack();
    }

    @Override
    public void onLater() {
        navigateBack();
    }

    @Override
    public void onCancelled() {
        navigateBack();
    }

    // --- the game screen's buttons ---

    public void onInfoClicked() {
        navigateUp();
    }

    public void onHintClicked() {
        if (gameBus != null) {
            gameBus.onLetterClicked();
        }
    }

    public void onReviewAnswerClicked() {
        onSubmitAnswerClicked();
    }

    public void onCollectPrizeClicked() {
        onShareClicked();
    }

    // --- the in-game tutorial: the steps of this point of the game still required, one at a time;
    // each step's check and mark read and write its own stored flag (submit answer, points...) ---

    private void showTutorialSteps(TutorialScreen... steps) {
        tutorialSteps = steps;
        showNextTutorialStep();
    }

    private void showNextTutorialStep() {
        for (TutorialScreen step : tutorialSteps) {
            if (isTutorialStepRequired(step)) {
                tutorialScreens.accept(step);
                return;
            }
        }
    }

    private boolean isTutorialStepRequired(TutorialScreen step) {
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
        return gameBus;
    }

    public final TGameInteractor getGameInteractor() {
        return gameInteractor;
    }

    protected final TGameInteractor showFreeCoinsVideo() {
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
        return startTime;
    }

    protected final void setResultShown(boolean shown) {
        this.resultShown = shown;
    }

    protected final void handleError2(Throwable error) {
        handleError(error);
    }

    protected final Disposable disposeUntilDestroy(Completable completable) {
        return completable.subscribeOn(Schedulers.io()).subscribe(() -> { }, this::handleError);
    }

    @Override
    protected ScreenEvents getDefaultMessageSource() {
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
