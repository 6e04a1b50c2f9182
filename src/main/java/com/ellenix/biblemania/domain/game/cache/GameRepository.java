package com.ellenix.biblemania.domain.game.cache;

import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.info.Challenge2;
import com.ellenix.biblemania.domain.game.info.GameResult2;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult2;
import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import e.c.f_2;
import e.c.i_2;
import e.c.m;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TGameInfo lets each implementation fix its own Challenge2 subtype for the game-info methods.
 */
public interface GameRepository<TGameInfo extends Challenge2> {
    
    m<TGameInfo> getGameInfo2();

    e.c.b_2 setPlayerName(@NotNull String name);

    e.c.b_2 setTimerPaused(boolean paused);

    e.c.b_2 setSoundEnabled(boolean enabled);

    m<Boolean> isSoundEnabled();

    f_2<UserGameResourcesFull> observeUserResourcesOnce();

    m<Question2> getCurrentQuestion2();

    m<UserGameResources> getUserResources();

    @NotNull
    e.c.i_2<? extends UserGameResources> observeUserResources();

    @Nullable
    i_2<List<QuestionLifelineInfo>> observeLifelines();

    @NotNull
    f_2<LivesBuyInfo> observeLivesBuyInfo();

    @NotNull
    i_2<UserPerformance2> observeUserPerformance();

    m<Question2> getQuestionOnce();
    m<Boolean> isLivesPurchased();

    @Nullable
    f_2<GameResult2> observeGameResult();

    m<GameResult2> getGameResult2();
    m<QuestionResult2> getQuestionAnswer();
    m<Boolean> isGameOver();
    /**
     * Unlike the other operations, this one returns no stream and acts as soon as it is called.
     */
    void reset();
    /**
     * Declares three checked errors, so callers must catch or declare them.
     */
    m<LifelineResult2> useLifeline(@NotNull QuestionLifelineInfo lifeline, boolean isOpponent) throws LifelineAlreadyAppliedError, NotEnoughLifelinesError, NotEnoughCoinsError;
    m<GameResult2> getGameResultOnce();
    m<QuestionResult2> answerQuestion(@NotNull QuestionUserAnswer QuestionUserAnswer);
    m<TGameInfo> getGameInfoOnce();
}
