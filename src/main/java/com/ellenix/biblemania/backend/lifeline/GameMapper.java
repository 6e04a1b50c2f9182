/*
 * Converts backend game models into domain game info and results as RxJava Singles. Ids go through
 * the injected UuidMapper first. startGame then counts the level's or challenge's questions and
 * picks a daily-challenge or quiz-quest builder by challenge type, while bonus games and results
 * are mapped by small Callable and Function helpers in this package. Most work is wrapped in
 * fromCallable, defer or map, so it runs only when the returned Single is subscribed, and an
 * exception thrown there reaches the subscriber as an error.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.uuid.UuidMapper;
import com.ellenix.biblemania.backend.model.BonusGame;
import com.ellenix.biblemania.backend.model.Challenge;
import com.ellenix.biblemania.backend.model.Game;
import com.ellenix.biblemania.backend.model.GameResult;
import com.ellenix.biblemania.backend.model.Level;
import com.ellenix.biblemania.backend.model.LevelDifficulty;
import com.ellenix.biblemania.backend.model.LevelResult;
import com.ellenix.biblemania.backend.model.Question;
import com.ellenix.biblemania.domain.game.info.ChallengeType;
import com.ellenix.biblemania.domain.game.bonus.BonusGameInfo;
import com.ellenix.biblemania.domain.game.dailychallenge.DailyChallengeGameInfo;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class GameMapper {
    /**
     * Sole dependency; both id conversions delegate to it.
     */
    private final UuidMapper uuidMapper;

    public GameMapper(UuidMapper uuidMapper) {
        this.uuidMapper = uuidMapper;
    }

    /**
     * The result emits once the id string is ready; counts are read from remote at subscription
     * time, not when this method is called.
     */
    public final Single<com.ellenix.biblemania.domain.game.info.Challenge> startGame(final ChallengeType type, final Game remote) {
        UUID id = remote.getId();
        Single<com.ellenix.biblemania.domain.game.info.Challenge> result = mapUuidToString(id)
            .flatMap(new Function<String, Single<? extends com.ellenix.biblemania.domain.game.info.Challenge>>() {
                @Override
                public final Single<? extends com.ellenix.biblemania.domain.game.info.Challenge> apply(final String gameId) {
                    // defer runs the block for each subscription and turns the
                    // IllegalStateException below into an error signal on the returned Single.
                    return Single.defer(new Callable<Single<? extends com.ellenix.biblemania.domain.game.info.Challenge>>() {
                        @Override
                        public final Single<? extends com.ellenix.biblemania.domain.game.info.Challenge> call() {
                            int levelQuestionCount;
                            int challengeQuestionCount;
                            List<Question> questions;
                            Single gameInfo;
                            Level level = remote.getLevel();
                            // A missing level or question list gives a count of 0; the assignment
                            // inside the condition lets questions be reused for the challenge
                            // check.
                            if (level == null || (questions = level.getQuestions()) == null) {
                                levelQuestionCount = 0;
                            } else {
                                levelQuestionCount = questions.size();
                            }
                            Challenge challenge = remote.getChallenge();
                            if (challenge == null || (questions = challenge.getQuestions()) == null) {
                                challengeQuestionCount = 0;
                            } else {
                                challengeQuestionCount = questions.size();
                            }
                            // A null flag from the backend is read as false.
                            Boolean isBonusGameAvailable = remote.isIsBonusGameAvailable();
                            boolean bonusGameAvailable = isBonusGameAvailable != null ? isBonusGameAvailable.booleanValue() : false;
                            // Daily challenges use the challenge's question count, quiz quests the
                            // level's: a game with 10 level questions and 5 challenge questions
                            // started as QUIZ_QUEST reports 10.
                            switch (type) {
                                case DAILY_CHALLENGE:
                                    GameMapper gameMapper = GameMapper.this;
                                    gameInfo = gameMapper.createDailyChallenge(gameId, challengeQuestionCount);
                                    break;
                                case QUIZ_QUEST:
                                    GameMapper gameMapper2 = GameMapper.this;
                                    // Quiz quests need remote.getLevel() to be non-null, since
                                    // createQuizQuest reads its difficulty without a check.
                                    gameInfo = gameMapper2.createQuizQuest(gameId, levelQuestionCount, remote, bonusGameAvailable);
                                    break;
                                // Any other type, including BONUS_GAME, cannot be started here;
                                // mapBonusGame handles BonusGame models separately.
                                default:
                                    throw new IllegalStateException("Can't start game with type Bonus Game");
                            }
                            return gameInfo;
                        }
                    });
                }
            });
        return result;
    }

    public final Single<BonusGameInfo> mapBonusGame(BonusGame bonusGame) {
        UUID id = bonusGame.getId();
        // The id string is produced first, then BonusGameFunction adds the question count from
        // bonusGame.
        Single<BonusGameInfo> result = mapUuidToString(id).map(new BonusGameFunction<>(bonusGame));
        return result;
    }

    public final Single<com.ellenix.biblemania.domain.game.info.GameResult> mapGameResult(GameResult gameResult) {
        // fromCallable delays the conversion until subscription; null reward or count fields
        // become 0 in GameResultCallable.
        Single<com.ellenix.biblemania.domain.game.info.GameResult> result = Single.fromCallable(new GameResultCallable(gameResult));
        return result;
    }

    public final Single<com.ellenix.biblemania.domain.game.info.GameResult> mapLevelResult(LevelResult levelResult) {
        // Like mapGameResult, but also carries the next level, tries and bonus points from the
        // LevelResult.
        Single<com.ellenix.biblemania.domain.game.info.GameResult> result = Single.fromCallable(new LevelResultCallable(levelResult));
        return result;
    }

    private final Single<DailyChallengeGameInfo> createDailyChallenge(String gameId, int questionCount) {
        Single<DailyChallengeGameInfo> result = Single.fromCallable(new GameStartCallable(gameId, questionCount));
        return result;
    }

    private final Single<QuizQuestGameInfo> createQuizQuest(String gameId, int questionCount, Game game, boolean bonusGameAvailable) {
        // Difficulty is mapped first, and its emitted value is combined with the id, count and
        // level data by LevelGameFunction.
        Single<Difficulty> localDifficulty = mapLevelDifficulty2(game.getLevel().getDifficulty());
        Single<QuizQuestGameInfo> result = localDifficulty.map(new LevelGameFunction<>(gameId, questionCount, game, bonusGameAvailable));
        return result;
    }

    private final Single<Difficulty> mapLevelDifficulty2(LevelDifficulty levelDifficulty) {
        // A LevelDifficulty constant without a match fails the Single with
        // NoWhenBranchMatchedException.
        Single<Difficulty> result = Single.fromCallable(new LevelDifficultyCallable(levelDifficulty));
        return result;
    }

    public final Single<String> mapUuidToString(UUID uuid) {
        return this.uuidMapper.uuidToString(uuid);
    }

    public final Single<UUID> mapStringToUuid(String local) {
        return this.uuidMapper.stringToUuid(local);
    }

    /**
     * Emits GameType's string form for a daily challenge or quiz quest; BONUS_GAME fails the
     * Single with IllegalStateException.
     */
    public final Single<String> mapGameKind(ChallengeType challengeType) {
        Single<String> result = Single.fromCallable(new GameTypeCallable
        (challengeType));
        return result;
    }
}
