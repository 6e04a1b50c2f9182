/*
 * Declares the operations a game-session repository offers: reading game info, the current
 * question, the result, and user resources or performance, plus answering, using lifelines, and
 * setting the player name and sound. The RxJava return type tells callers what to expect. Single
 * gives exactly one value or an error, Maybe gives at most one value, Observable gives a stream,
 * and Completable signals an action with no value. reset is the only method that runs
 * synchronously and returns nothing.
 */
package com.ellenix.biblemania.domain.game.cache;

import com.ellenix.biblemania.domain.errors.game.lifeline.LifelineAlreadyAppliedError;
import com.ellenix.biblemania.domain.errors.game.lifeline.NotEnoughLifelinesError;
import com.ellenix.biblemania.domain.errors.purchase.NotEnoughCoinsError;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.GameResult;
import com.ellenix.biblemania.domain.game.lifeline.QuestionLifelineInfo;
import com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult;
import com.ellenix.biblemania.domain.game.lives.LivesBuyInfo;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.user.UserPerformance2;
import com.ellenix.biblemania.domain.user.resources.UserGameResources;
import com.ellenix.biblemania.domain.user.resources.UserGameResourcesFull;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * TGameInfo lets each implementation fix its own Challenge subtype for the game-info methods.
 */
public interface GameRepository<TGameInfo extends Challenge> {
    
    Single<TGameInfo> getGameInfo2();

    io.reactivex.Completable setPlayerName(@NotNull String name);

    io.reactivex.Completable setSoundEnabled(boolean enabled);

    Single<Boolean> isSoundEnabled();

    Maybe<UserGameResourcesFull> observeUserResourcesOnce();

    Single<Question2> getCurrentQuestion2();

    Single<UserGameResources> getUserResources();

    /**
     * The wildcard lets an implementation emit any subtype of UserGameResources, while callers can
     * read elements only as UserGameResources.
     */
    @NotNull
    io.reactivex.Observable<? extends UserGameResources> observeUserResources();

    @Nullable
    Observable<List<QuestionLifelineInfo>> observeLifelines();

    @NotNull
    Maybe<LivesBuyInfo> observeLivesBuyInfo();

    @NotNull
    Observable<UserPerformance2> observeUserPerformance();

    Single<Question2> getQuestionOnce();
    Single<Boolean> isLivesPurchased();

    @Nullable
    Maybe<GameResult> observeGameResult();

    Single<GameResult> getGameResult2();
    Single<QuestionResult2> getQuestionAnswer();
    void reset();
    /**
     * The throws clause allows these three errors to be raised at call time, before any
     * subscription, in addition to any error the returned Single may carry.
     */
    Single<LifelineResult> useLifeline(@NotNull QuestionLifelineInfo lifeline, boolean isOpponent) throws LifelineAlreadyAppliedError, NotEnoughLifelinesError, NotEnoughCoinsError;
    Single<GameResult> getGameResultOnce();
    Single<QuestionResult2> answerQuestion(@NotNull QuestionUserAnswer QuestionUserAnswer);
    Single<TGameInfo> getGameInfoOnce();
}
