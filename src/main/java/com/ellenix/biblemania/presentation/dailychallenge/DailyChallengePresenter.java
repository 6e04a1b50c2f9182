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

import e.c.m;
import e.c.s.h_2;

import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public final class DailyChallengePresenter extends ReviewAnswersPresenter {
    private final ScoreQuery gameInteractor;
    private final Resources resources;
    private String gameId;

    /**
     * Only the base dependencies, the score query and the resources come through here. The sound
     * player, ad managers, media flag and event tracker are set by DailyChallengePresenterFactory
     * after construction, so this constructor cannot use them.
     */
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
    protected m<List<QuestionDetails>> syncSoundState() {
        // gameInteractor.getGameDetails only ever gets an id from getGameId(), which never returns
        // null because it throws instead.
        return getGameId().a(new h_2<String, m<List<QuestionDetails>>>() {
            @Override
            public m<List<QuestionDetails>> apply(String gameId) {
                return gameInteractor.getGameDetails(gameId);
            }
        });
    }

    // Emits the current game id, or fails when none has been set.
    private m<String> getGameId() {
        return m.c(new Callable<String>() {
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

    /**
     * A null id is logged and the router is asked to go back. The field is still assigned
     * afterwards, so it becomes null, and later calls to getGameId() throw.
     */
    public final void setGameId(String gameId) {
        if (gameId == null) {
            Timber.a("Game id not set");
            this.getAppRouter().goBack();
        }

        this.gameId = gameId;
    }
}
