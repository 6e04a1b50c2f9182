package com.ellenix.biblemania.presentation.view.game.level.quizquest;

import android.content.res.Resources;
import android.text.Spanned;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.analytics.quizquest.level.QuizQuestLevelListener;
import com.ellenix.biblemania.core.html.HtmlFormatter;
import com.ellenix.biblemania.domain.apprate.AppRateStore;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.interactor.game.level.quizquest.play.QuizQuestLevelInteractor;
import com.ellenix.biblemania.domain.purchase.PurchaseInteractor;
import com.ellenix.biblemania.domain.subscription.game.GameSubscriptionInteractor;
import com.ellenix.biblemania.domain.tutorial.TutorialInteractor;
import com.ellenix.biblemania.domain.user.interactor.UserInteractor;
import com.ellenix.biblemania.game.rx.ResultViewModel;
import com.ellenix.biblemania.navigation.DevotionLevelDataScreen;
import com.ellenix.biblemania.navigation.LevelDataScreen;
import com.ellenix.biblemania.navigation.LevelReviewDataScreen;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.presentation.question.QuestionRelayImpl;
import com.ellenix.biblemania.quizresult.LevelEndPresenter;

import javax.inject.Provider;

/**
 * A Quiz Quest level: the level's questions, then its result dialog (all correct: amazing; passed:
 * success; else: try again), from which the level is replayed, the next one played or the answers
 * reviewed.
 */
public final class QuizQuestPresenter extends LevelEndPresenter<QuizQuestLevelInteractor, QuizQuestLevelListener> {

    public QuizQuestPresenter(ResultViewModel viewData, AppRouter appRouter, Resources resources,
                              QuizQuestLevelInteractor gameInteractor, UserInteractor userInteractor,
                              Provider<QuestionRelayImpl> gameBusProvider, TutorialInteractor tutorialInteractor,
                              AppRateStore appRateInteractor, PurchaseInteractor purchaseInteractor,
                              GameSubscriptionInteractor subscriptionInteractor) {
        super(viewData, appRouter, resources, gameInteractor, userInteractor, gameBusProvider,
                tutorialInteractor, appRateInteractor, purchaseInteractor, subscriptionInteractor);
    }

    @Override
    protected Spanned getTitleText() {
        return HtmlFormatter.shared.fromHtml(getResources().getString(R.string.title_quiz_quest_level,
                getGameInteractor().getLevelInfoSafe2().blockingGet().getLevelNumberValue()));
    }

    @Override
    protected void showGameResult(GameResult gameResult, int levelNumber) {
        playSounds(gameResult.isPassed() ? R.raw.harp_success : R.raw.sad_beep);
        if (!gameResult.isPassed()) {
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new LevelDataScreen(getResultDialogMapper().buildTryAgainDialog(gameResult, levelNumber)), false, false, 6, null);
        } else if (gameResult.getAnsweredQuestions() == gameResult.getCorrectQuestions()) {
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new DevotionLevelDataScreen(getResultDialogMapper().buildAmazingDialog(gameResult, levelNumber)), false, false, 6, null);
        } else {
            AppRouter.showDialogWithOptions$default(getAppRouter(),
                    new LevelReviewDataScreen(getResultDialogMapper().buildSuccessDialog(gameResult, levelNumber)), false, false, 6, null);
        }
    }

    @Override
    protected void disposeUntilDestroy(QuestionResult2 questionResult) {
        getEventTracker().setSettingEnabled(questionResult.isAnsweredCorrectly());
    }
}
