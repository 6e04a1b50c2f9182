/*
 * Implements LifelineRepository by sending each call to one of three remote APIs (regular games,
 * levels, bonus games) and turning the reply into domain types through the injected mappers. Most
 * methods follow one path: a mapper first turns the input into its remote form as a Single (a
 * string id into a UUID, an answer into an AnswersBody, the coin flag into a currency label, a
 * challenge type into a type string), flatMap then calls the API, firstOrError keeps its first
 * item, and a second mapper builds the domain object. Some chains then hand failures to a
 * GameErrorMapper method, while others let errors pass through unchanged. The only state is the
 * final collaborators set in the constructor, so calls share nothing beyond them.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.api.BonusGamesApi;
import com.ellenix.biblemania.backend.api.GameApi;
import com.ellenix.biblemania.backend.api.LevelsApi;
import com.ellenix.biblemania.backend.model.Assignment;
import com.ellenix.biblemania.backend.model.AnswersBody;
import com.ellenix.biblemania.backend.model.BonusGame;
import com.ellenix.biblemania.backend.model.Game;
import com.ellenix.biblemania.backend.model.GameResult;
import com.ellenix.biblemania.backend.model.LevelResult;
import com.ellenix.biblemania.backend.model.LevelResultDetails;
import com.ellenix.biblemania.backend.model.LifelineResult;
import com.ellenix.biblemania.backend.model.QuestionResult;
import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.question.QuestionDetails;
import com.ellenix.biblemania.domain.game.lifeline.Lifeline;
import com.ellenix.biblemania.domain.game.question2.Question2;
import com.ellenix.biblemania.domain.game.question2.QuestionResult2;
import com.ellenix.biblemania.domain.game.question2.QuestionUserAnswer;
import com.ellenix.biblemania.domain.settings.LifelineRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.UUID;

/**
 * Repository backed by the remote game, level and bonus game APIs; every response
 * and error is converted to domain objects by the mappers.
 */
public final class RemoteGameRepository implements LifelineRepository {
    /**
     * The three remote APIs: regular-game calls go to gameApi, level calls to levelsApi and
     * bonus-game calls to bonusGamesApi, even where two methods otherwise match step for step.
     */
    private final GameApi gameApi;
    private final LevelsApi levelsApi;
    private final BonusGamesApi bonusGamesApi;
    /**
     * Each mapper method used here returns a Single. That is why every conversion is chained with
     * flatMap or onErrorResumeNext rather than called directly on a value.
     */
    private final GameMapper gameMapper;
    private final GameErrorMapper gameErrorMapper;
    private final QuestionMapper questionMapper;
    private final LifelineMapper lifelineMapper;

    /**
     * All seven collaborators are stored as given with no null check, so a null one only fails
     * when a method that uses it runs.
     */
    public RemoteGameRepository(GameApi gameApi, LevelsApi levelsApi, BonusGamesApi bonusGamesApi, GameMapper gameMapper, GameErrorMapper gameErrorMapper, QuestionMapper questionMapper, LifelineMapper lifelineMapper) {
        this.gameApi = gameApi;
        this.levelsApi = levelsApi;
        this.bonusGamesApi = bonusGamesApi;
        this.gameMapper = gameMapper;
        this.gameErrorMapper = gameErrorMapper;
        this.questionMapper = questionMapper;
        this.lifelineMapper = lifelineMapper;
    }

    /**
     * Submits the user's answer for a regular game. mapAnswerIds first turns the answer into the
     * remote body, and only that body reaches submitAnswers. updateResources follows the same
     * steps against the bonus game API.
     */
    @Override
    public Single<QuestionResult2> refreshLifelineState(final long gameId, QuestionUserAnswer answer) {
        // gameId is captured by the anonymous function and read only once mapAnswerIds emits. If
        // mapAnswerIds fails, submitAnswers is never called and the subscriber receives that
        // failure exactly as mapAnswerIds produced it.
        Single result = (Single)this.questionMapper.mapAnswerIds(answer).flatMap((Function)(new Function<AnswersBody, Single<QuestionResult2>>() {
            public final Single<QuestionResult2> apply(AnswersBody remoteAnswer) {
                // firstOrError keeps only the first item of the API stream. A stream that
                // completes empty becomes a NoSuchElementException, which mapAnswerError below
                // then receives.
                Single request = (Single)gameApi.submitAnswers(gameId, remoteAnswer).firstOrError();
                // mapResult converts the remote QuestionResult. The Kotlin Function1 is wrapped in
                // KotlinFunctionAdapter before it is handed to flatMap.
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<QuestionResult, Single<QuestionResult2>>() {
                    public final Single<QuestionResult2> invoke(QuestionResult p1) {
                        return questionMapper.mapResult(p1);
                    }
                }));
                // The submit-answer error mapper is attached to the request chain built inside
                // this function. It is not attached to the result of mapAnswerIds.
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<QuestionResult2>>() {
                    public final Single<QuestionResult2> invoke(Throwable p1) {
                        return gameErrorMapper.mapAnswerError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Loads the result of a regular game. mapStringToUuid turns the string id into a UUID before the
     * request is built.
     */
    @Override
    public Single<com.ellenix.biblemania.domain.game.info.GameResult> getResourcesById(String gameId) {
        // If mapStringToUuid fails, getGameResult is never called. Because no error mapper
        // follows, callers see that failure unchanged, as they do failures of the request or of
        // mapGameResult.
        Single result = (Single)this.gameMapper.mapStringToUuid(gameId).flatMap((Function)(new Function<UUID, Single<com.ellenix.biblemania.domain.game.info.GameResult>>() {
            public final Single<com.ellenix.biblemania.domain.game.info.GameResult> apply(UUID remoteId) {
                Single request = (Single)gameApi.getGameResult(remoteId).firstOrError();
                return (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<GameResult, Single<com.ellenix.biblemania.domain.game.info.GameResult>>() {
                    public final Single<com.ellenix.biblemania.domain.game.info.GameResult> invoke(GameResult p1) {
                        return gameMapper.mapGameResult(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Loads the current assignment of a regular game. The string id becomes a UUID,
     * getGameAssignment is requested with it, and mapAssignment builds the Question2.
     */
    @Override
    public Single<Question2> getLifelineConfig(String gameId) {
        Single result = (Single)this.gameMapper.mapStringToUuid(gameId).flatMap((Function)(new Function<UUID, Single<Question2>>() {
            public final Single<Question2> apply(UUID remoteId) {
                Single request = (Single)gameApi.getGameAssignment(remoteId).firstOrError();
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<Assignment, Single<Question2>>() {
                    public final Single<Question2> invoke(Assignment p1) {
                        return questionMapper.mapAssignment(p1);
                    }
                }));
                // mapQuestionError receives failures of the request and of mapAssignment, but not
                // of mapStringToUuid, which lies outside this inner chain.
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<Question2>>() {
                    public final Single<Question2> invoke(Throwable p1) {
                        return gameErrorMapper.mapQuestionError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Uses a lifeline in a regular game. mapCostLabel turns isCoins into the currency
     * string sent with the request. consumeLifeline sends the same arguments to the bonus game
     * API.
     */
    @Override
    public Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> applyLifeline(final long gameId, Lifeline lifeline, final boolean isCoins) {
        // isCoins is read only by mapCostLabel, so the API receives the resulting string and never
        // the boolean. For example, for gameId 42 and isCoins true, the request carries 42,
        // lifeline.getLifelineId() and whatever label mapCostLabel(true) emits.
        Single result = (Single)this.lifelineMapper.mapCostLabel(isCoins).flatMap((Function)(new Function<String, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
            public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> apply(String currency) {
                // lifeline.getLifelineId() is read inside the function, so it is evaluated after
                // mapCostLabel emits during subscription, not when applyLifeline is called.
                Single request = (Single)gameApi.useLifeline(gameId, lifeline.getLifelineId(), currency).firstOrError();
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<LifelineResult, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
                    public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> invoke(LifelineResult p1) {
                        return lifelineMapper.mapLifelineResult(p1);
                    }
                }));
                // mapLifelineError handles failures of useLifeline, firstOrError and
                // mapLifelineResult. A failure of mapCostLabel passes through without being
                // mapped.
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
                    public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> invoke(Throwable p1) {
                        return gameErrorMapper.mapLifelineError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Uses a lifeline in a bonus game. Its steps, mappers and error handling are the same as in
     * applyLifeline, but the request goes to useBonusLifeline on bonusGamesApi.
     */
    @Override
    public Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> consumeLifeline(final long gameId, Lifeline lifeline, final boolean isCoins) {
        Single result = (Single)this.lifelineMapper.mapCostLabel(isCoins).flatMap((Function)(new Function<String, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
            public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> apply(String currency) {
                Single request = (Single)bonusGamesApi.useBonusLifeline(gameId, lifeline.getLifelineId(), currency).firstOrError();
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<LifelineResult, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
                    public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> invoke(LifelineResult p1) {
                        return lifelineMapper.mapLifelineResult(p1);
                    }
                }));
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult>>() {
                    public final Single<com.ellenix.biblemania.domain.game.lifeline.lifelineuse.LifelineResult> invoke(Throwable p1) {
                        return gameErrorMapper.mapLifelineError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Loads per-question details of a level by numeric id and maps them with mapLevelDetails. No
     * error mapper is attached, so request and mapping failures reach the caller unchanged.
     */
    @Override
    public Single<List<QuestionDetails>> listLifelines(long levelId) {
        // The numeric id needs no conversion, so the API method is called directly when
        // listLifelines runs, not later inside a flatMap as in the UUID-based methods.
        Single request = (Single)this.levelsApi.getLevelResultDetails(levelId).firstOrError();
        Single result = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<LevelResultDetails, Single<List<QuestionDetails>>>() {
            public final Single<List<QuestionDetails>> invoke(LevelResultDetails p1) {
                return questionMapper.mapLevelDetails(p1);
            }
        }));
        return result;
    }

    /**
     * Starts the bonus game with the given id through startBonusGame and maps the response to a
     * Challenge. Failures go through the same start-game error mapper as purchaseProduct.
     */
    @Override
    public Single<Challenge> getPurchaseHistory(final long bonusGameId) {
        // bonusGameId goes straight to startBonusGame with no input mapper in front, so no earlier
        // step exists whose errors could bypass mapChallengeError.
        Single started = (Single)((Single)this.bonusGamesApi.startBonusGame(bonusGameId).firstOrError()).flatMap(new Function<BonusGame, Single<? extends Challenge>>() {
            public final Single<? extends Challenge> apply(BonusGame remoteGame) {
                return gameMapper.mapBonusGame(remoteGame);
            }
        });
        // Here the error mapper wraps both the startBonusGame request and the mapBonusGame step.
        Single result = (Single)started.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<Challenge>>() {
            public final Single<Challenge> invoke(Throwable p1) {
                return gameErrorMapper.mapChallengeError(p1);
            }
        }));
        return result;
    }

    /**
     * Loads a level result by its numeric id into the same com.ellenix.biblemania.domain.game.info.GameResult type that getResourcesById
     * returns. No error mapper is attached.
     */
    @Override
    public Single<com.ellenix.biblemania.domain.game.info.GameResult> getUserResources(long levelId) {
        // levelId is passed to getLevelResult unchanged and mapLevelResult does the only
        // conversion. An empty response stream therefore surfaces to the caller as the
        // NoSuchElementException from firstOrError.
        Single request = (Single)this.levelsApi.getLevelResult(levelId).firstOrError();
        Single result = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<LevelResult, Single<com.ellenix.biblemania.domain.game.info.GameResult>>() {
            public final Single<com.ellenix.biblemania.domain.game.info.GameResult> invoke(LevelResult p1) {
                return gameMapper.mapLevelResult(p1);
            }
        }));
        return result;
    }

    /**
     * Sends skipQuestion for the given question id and maps the reply with mapResult into the same
     * QuestionResult2 type that answer submission returns. Failures go to mapSkipAnswerError.
     */
    @Override
    public Single<QuestionResult2> getLifelineState(long questionId) {
        // skipQuestion takes a Long, so the primitive id is boxed. Unlike the submit calls, only
        // the question id is sent and no game id.
        Single request = (Single)this.gameApi.skipQuestion(Long.valueOf(questionId)).firstOrError();
        Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<QuestionResult, Single<QuestionResult2>>() {
            public final Single<QuestionResult2> invoke(QuestionResult p1) {
                return questionMapper.mapResult(p1);
            }
        }));
        // With no input mapper in front, this error mapper covers every failure of the chain: the
        // request, firstOrError and mapResult.
        Single result = (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<QuestionResult2>>() {
            public final Single<QuestionResult2> invoke(Throwable p1) {
                return gameErrorMapper.mapSkipAnswerError(p1);
            }
        }));
        return result;
    }

    /**
     * Loads the per-question results of a regular game. mapResults maps the remote list as a
     * whole, and no error mapper is attached.
     */
    @Override
    public Single<List<QuestionDetails>> getLifelineList(String gameId) {
        // As in getResourcesById, a mapStringToUuid failure ends the chain before
        // getGameResultDetails is called.
        Single result = (Single)this.gameMapper.mapStringToUuid(gameId).flatMap((Function)(new Function<UUID, Single<List<QuestionDetails>>>() {
            public final Single<List<QuestionDetails>> apply(UUID remoteId) {
                // Each item of this API stream is a complete list of QuestionResult, so
                // firstOrError keeps only the first list emitted.
                Single request = gameApi.getGameResultDetails(remoteId).firstOrError();
                return (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<List<? extends QuestionResult>, Single<List<QuestionDetails>>>() {
                    public final Single<List<QuestionDetails>> invoke(List<? extends QuestionResult> p1) {
                        return questionMapper.mapResults(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Loads the current assignment of a bonus game by the same steps as getLifelineConfig, but
     * from getBonusAssignment. Both build the Question2 through mapAssignment and map failures
     * with mapQuestionError.
     */
    @Override
    public Single<Question2> getLifelineDetails(String gameId) {
        Single result = (Single)this.gameMapper.mapStringToUuid(gameId).flatMap((Function)(new Function<UUID, Single<Question2>>() {
            public final Single<Question2> apply(UUID remoteId) {
                Single request = (Single)bonusGamesApi.getBonusAssignment(remoteId).firstOrError();
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<Assignment, Single<Question2>>() {
                    public final Single<Question2> invoke(Assignment p1) {
                        return questionMapper.mapAssignment(p1);
                    }
                }));
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<Question2>>() {
                    public final Single<Question2> invoke(Throwable p1) {
                        return gameErrorMapper.mapQuestionError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Uses the same mapResult and mapAnswerError as the regular-game submission, so callers get
     * one result type and one error type for both game kinds. A failure in mapAnswerIds again
     * bypasses mapAnswerError.
     */
    @Override
    public Single<QuestionResult2> updateResources(final long gameId, QuestionUserAnswer answer) {
        Single result = (Single)this.questionMapper.mapAnswerIds(answer).flatMap((Function)(new Function<AnswersBody, Single<QuestionResult2>>() {
            public final Single<QuestionResult2> apply(AnswersBody remoteAnswer) {
                Single request = (Single)bonusGamesApi.submitBonusAnswers(gameId, remoteAnswer).firstOrError();
                Single mapped = (Single)request.flatMap(new KotlinFunctionAdapter(new Function1<QuestionResult, Single<QuestionResult2>>() {
                    public final Single<QuestionResult2> invoke(QuestionResult p1) {
                        return questionMapper.mapResult(p1);
                    }
                }));
                return (Single)mapped.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<QuestionResult2>>() {
                    public final Single<QuestionResult2> invoke(Throwable p1) {
                        return gameErrorMapper.mapAnswerError(p1);
                    }
                }));
            }
        }));
        return result;
    }

    /**
     * Creates a regular game. mapGameKind turns the ChallengeType into the remote type string, and
     * createGame is called with that string and challengeId. challengeId is passed on without a
     * check, so a null reaches createGame as is.
     */
    @Override
    public Single<Challenge> purchaseProduct(ChallengeType type, final Long challengeId) {
        Single started = (Single)this.gameMapper.mapGameKind(type).flatMap((Function)(new Function<String, Single<Challenge>>() {
            public final Single<Challenge> apply(String remoteType) {
                Single request = (Single)gameApi.createGame(remoteType, challengeId).firstOrError();
                Single mapped = (Single)request.flatMap((Function)(new Function<Game, Single<Challenge>>() {
                    public final Single<Challenge> apply(Game remoteGame) {
                        // type is captured from the outer method, so startGame gets the caller's
                        // ChallengeType rather than the remote string derived from it, together
                        // with the created game.
                        return gameMapper.startGame(type, remoteGame);
                    }
                }));
                return mapped;
            }
        }));
        // This error mapper is attached to the outer chain that begins at mapGameKind, not only to
        // the createGame request. In the submit and lifeline calls, by contrast, the mapper wraps
        // only the request.
        Single result = (Single)started.onErrorResumeNext(new KotlinFunctionAdapter(new Function1<Throwable, Single<Challenge>>() {
            public final Single<Challenge> invoke(Throwable p1) {
                return gameErrorMapper.mapChallengeError(p1);
            }
        }));
        return result;
    }
}
