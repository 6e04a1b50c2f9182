/*
 * Handles the end of a bonus question in the quiz quest. It puts the bonus points and the
 * bonus-question label into the result view model, reports answer readiness and the question
 * result to the event tracker, and picks one of three result dialogs to route to.
 * LevelEndPresenter holds the shared behaviour, and this class fills in its hooks. The event
 * tracker and the result dialog mapper, read here through getters, are injected by
 * BonusQuestionPresenterFactory after construction.
 */
package com.ellenix.biblemania.presentation.bonusquestion;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.analytics.quizquest.bonus.BonusQuestionListener;
import com.ellenix.biblemania.navigation.DevotionLevelDataScreen;
import com.ellenix.biblemania.navigation.LevelDataScreen;
import com.ellenix.biblemania.navigation.LevelQuizQuestScreen;
import com.ellenix.biblemania.navigation.LevelReviewDataScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.html.HtmlFormatter;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.interactor.game.level.base.LevelInfo;
import com.ellenix.biblemania.domain.interactor.game.level.standard.StandardLevelInteractor;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.presentation.view.game.level.base.LevelActivityData;
import com.ellenix.biblemania.quizquest.failresult.FailResultDialog;
import com.ellenix.biblemania.quizresult.dialog.QuizSuccessResultDialog;
import com.ellenix.biblemania.ui.result.GameResultDialog;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.quizresult.LevelEndPresenter;
import com.ellenix.biblemania.game.rx.ResultViewModel;

import javax.inject.Provider;

/**
 * The class is final and implements none of the three listener interfaces' methods itself, so
 * their callbacks are inherited from LevelEndPresenter.
 */
public final class BonusQuestionPresenter
    extends LevelEndPresenter<StandardLevelInteractor, BonusQuestionListener>
    implements GameResultDialog.ResultListener,
        QuizSuccessResultDialog.ResultListener,
        FailResultDialog.FailResultListener {

  public BonusQuestionPresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources,
      StandardLevelInteractor gameInteractor, UserInteractor userInteractor,
      Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor,
      AppRateStore appRateInteractor, PurchaseInteractor purchaseInteractor,
      GameSubscriptionInteractor subscriptionInteractor) {
    super(viewData, appRouter, resources, gameInteractor, userInteractor, gameBusProvider,
        tutorialInteractor, appRateInteractor, purchaseInteractor, subscriptionInteractor);
  }

  @Override protected void onPostInit() {

  }

  /**
   * Only additionPoints reaches the view, as the action label, and counter and description are
   * unused. The coins text is overwritten with the bonus question string.
   */
  @Override protected void showBonusAdditionPoints(String counter,
      String description, String additionPoints) {
    ((ResultViewModel) viewData).getActionLabel().set(additionPoints);
    ((ResultViewModel) viewData).getCoinsText().set(getResources().getString(R.string.bonus_question));
  }

  @Override protected void onAnswerReadyChanged(boolean ready) {
    getEventTracker().setAnswerReady(ready);
  }

  @Override protected boolean isBonusQuestion2() {
    return true;
  }

  @Override protected void startGameSession() {
    // blockingGet holds the calling thread until the interactor emits the level info, and an error
    // from that source is rethrown here rather than handled.
    LevelInfo levelInfoSafe = getGameInteractor().getLevelInfoSafe2().blockingGet();
    if (levelInfoSafe == null) {
      levelInfoSafe = new LevelInfo(0L, 0);
    }
    long levelId = levelInfoSafe.getLevelIdValue();
    int levelNumber = levelInfoSafe.getLevelNumberValue();
    // Zero means there is no level to resume. For example, null info becomes LevelInfo(0L, 0),
    // which leads to exit.
    if (levelId != 0) {
      getAppRouter().showScreen(new LevelQuizQuestScreen(new LevelActivityData(levelId, levelNumber)));
    } else {
      getAppRouter().exit();
    }
  }

  @Override protected Spanned getTitleText() {
    HtmlFormatter.HtmlFormatterCompanion companion = HtmlFormatter.shared;
    String title = getResources().getString(R.string.title_quiz_quest_bonus);

    return companion.fromHtml(title);
  }

  @Override protected void showGameResult(GameResult gameResult, int gemIncomes) {
    // The double coin sound plays only for a pass with non-zero bonus points. A pass with 0 bonus
    // points, or any fail, plays the single sound.
    playSounds(new int[] {gameResult.isPassed() && gameResult.getBonusPoints() != 0
        ? R.raw.coin_reward_double : R.raw.coin_reward_single});
    // mask 6 leaves both option flags at their default values
    if (gameResult.isPassed()) {
      // Every answered question correct, for example 5 of 5, gives the amazing next-level dialog,
      // which is built without gemIncomes. 4 of 5 correct falls to the success dialog instead.
      if (gameResult.getAnsweredQuestions() == gameResult.getCorrectQuestions()) {
        AppRouter.showDialogWithOptions$default(getAppRouter(),
            new DevotionLevelDataScreen(getResultDialogMapper().buildAmazingNextLevelDialog(gameResult)),
            false, false, 6, null);
      } else {
        AppRouter.showDialogWithOptions$default(getAppRouter(),
            new LevelReviewDataScreen(getResultDialogMapper().buildSuccessDialog(gameResult, gemIncomes)),
            false, false, 6, null);
      }
    } else {
      // Any failed result lands here however many answers were right, and the fail dialog is built
      // with gemIncomes.
      AppRouter.showDialogWithOptions$default(getAppRouter(),
          new LevelDataScreen(getResultDialogMapper().buildFailDialog(gameResult, gemIncomes)),
          false, false, 6, null);
    }
  }

  /**
   * Only logs the question result to the event tracker, and nothing is disposed here.
   */
  @Override protected void disposeUntilDestroy(QuestionResult2 questionResult) {
    getEventTracker().logBonusQuestionResult(questionResult);
  }
}
