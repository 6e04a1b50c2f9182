/*
 * Presents the answer review for one daily challenge game. loadQuestionDetails resolves the stored
 * game id and hands it to ScoreQuery.loadScores, and the list that call emits is the result. The
 * id must be set through setGameId before the returned Single is subscribed, because it is read
 * inside fromCallable at subscription time, not when loadQuestionDetails is called. The title and
 * search hint come from string resources, and bindViews only asks the router to show page 100.
 */
package com.ellenix.biblemania.presentation.dailychallenge;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.domain.score.query.ScoreQuery;
import com.ellenix.biblemania.domain.gameresources.GameResourcesRepository;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.reviewanswers.viewdata.ReviewAnswersViewData;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersMapper;
import com.ellenix.biblemania.reviewanswers.presenter.ReviewAnswersPresenter;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class DailyChallengePresenter extends ReviewAnswersPresenter {
    private final ScoreQuery gameInteractor;
    private final Resources resources;
    /**
     * Null until setGameId runs. It is shared between setGameId and the callable in getGameId,
     * which reads it lazily.
     */
    private String gameId;

    public DailyChallengePresenter(ReviewAnswersViewData viewData, AppRouter appRouter, GameResourcesRepository userResourcesInteractor, ReviewAnswersMapper reviewAnswersMapper, ScoreQuery mAnswersInteractor, Resources mResources) {
        super(viewData, appRouter, userResourcesInteractor, reviewAnswersMapper);
        this.gameInteractor = mAnswersInteractor;
        this.resources = mResources;
    }

    @Override
    protected String provideTitle() {
        return resources.getString(R.string.action_play_quiz_quest);
    }

    @Override
    protected String provideSearchHint() {
        return resources.getString(R.string.title_daily_challenge);
    }

    @Override
    public void bindViews() {
        getAppRouter().showPage(100, null);
    }

    @Override
    protected Single<List<QuestionDetails>> loadQuestionDetails() {
        // Chaining through flatMap keeps a missing id inside the Single as an error instead of
        // throwing from this method. loadScores is reached only once an id has been emitted.
        return getGameId().flatMap(new Function<String, Single<List<QuestionDetails>>>() {
            @Override
            public Single<List<QuestionDetails>> apply(String gameId) {
                return gameInteractor.loadScores(gameId);
            }
        });
    }

    // Emits the current game id, or fails when none has been set.
    private Single<String> getGameId() {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public final String call() {
                if (gameId == null) {
                    throw new IllegalStateException("Game id not set");
                } else {
                    return gameId;
                }
            }
        });
    }

    public final void setGameId(String gameId) {
        // A null id logs and navigates up, but execution continues past this block, so null is
        // stored and any later subscription to loadQuestionDetails errors with
        // IllegalStateException.
        if (gameId == null) {
            Timber.d("Game id not set");
            this.getAppRouter().navigateUp();
        }

        this.gameId = gameId;
    }
}
