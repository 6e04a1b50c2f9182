/*
 * Presents the answer review for one quiz level. loadQuestionDetails resolves the stored level id
 * and passes it to ScoreHistory.loadScoreHistory, and the list that call emits is the result.
 * setLevel must run before the returned Single is subscribed, because the id is checked inside
 * fromCallable at subscription time, with 0 meaning unset. The level number feeds the search hint,
 * an HTML string rendered through HtmlFormatter, and bindViews asks the router for page 110.
 */
package com.ellenix.biblemania.presentation.levelquiz;

import android.content.res.Resources;

import com.ellenix.biblemania.R;
import com.ellenix.biblemania.navigation.router.AppRouter;
import com.ellenix.biblemania.core.html.HtmlFormatter;
import com.ellenix.biblemania.domain.score.history.ScoreHistory;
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

public final class LevelPresenter extends ReviewAnswersPresenter {
    private final ScoreHistory levelInteractor;
    private final Resources resources;
    /**
     * Stays 0 until setLevel stores an id. getLevelId treats 0 as unset and fails the Single on
     * it.
     */
    private long levelId;
    /**
     * Stays 0 until setLevel runs. It is read only when the search hint is built.
     */
    private int levelNumber;

    public LevelPresenter(ReviewAnswersViewData viewData, AppRouter appRouter, GameResourcesRepository userResourcesInteractor, ReviewAnswersMapper reviewAnswersMapper, ScoreHistory mAnswersInteractor, Resources mResources) {
        super(viewData, appRouter, userResourcesInteractor, reviewAnswersMapper);
        this.levelInteractor = mAnswersInteractor;
        this.resources = mResources;
    }

    @Override
    protected String provideTitle() {
        return resources.getString(R.string.action_play_next_level);
    }

    @Override
    protected CharSequence provideSearchHint() {
        // Reads levelNumber at call time, so before setLevel it is 0 and the title shows level 0.
        // getString fills the format argument first, and the finished string is then parsed as
        // HTML.
        return HtmlFormatter.shared.fromHtml(resources.getString(R.string.title_quiz_quest_level, levelNumber));
    }

    @Override
    public void bindViews() {
        getAppRouter().showPage(110, null);
    }

    @Override
    protected Single<List<QuestionDetails>> loadQuestionDetails() {
        return getLevelId().flatMap(new Function<Long, Single<List<QuestionDetails>>>() {
            @Override
            public Single<List<QuestionDetails>> apply(Long levelId) {
                // The boxed Long from getLevelId is passed on, and it is never 0 here because that
                // case already errored upstream.
                return levelInteractor.loadScoreHistory(levelId);
            }
        });
    }

    // Emits the current level id, or fails while it is still unset (0).
    private Single<Long> getLevelId() {
        return Single.fromCallable(new Callable<Long>() {
            @Override
            public Long call() {
                if (levelId == 0) {
                    throw new IllegalStateException("Level id not set");
                } else {
                    return levelId;
                }
            }
        });
    }

    public final void setLevel(Long levelId, Integer levelNumber) {
        // If either argument is null, this logs, navigates up and returns without touching the
        // fields. Earlier values stay in place, which are 0 for a fresh presenter.
        if (levelId == null || levelNumber == null) {
            Timber.d("Game id or levelNumber not set");
            this.getAppRouter().navigateUp();
            return;
        }
        this.levelId = levelId;
        this.levelNumber = levelNumber;
    }
}
