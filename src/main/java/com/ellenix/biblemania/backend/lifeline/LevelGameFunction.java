/*
 * Receives the mapped Difficulty and combines it with the game id, question count, bonus flag and
 * the level's id and number into a QuizQuestGameInfo.
 */
package com.ellenix.biblemania.backend.lifeline;

import com.ellenix.biblemania.backend.model.Game;
import com.ellenix.biblemania.backend.model.Level;
import com.ellenix.biblemania.domain.game.quiz.Difficulty;
import com.ellenix.biblemania.domain.game.quiz.QuizQuestGameInfo;

import io.reactivex.functions.Function;

final class LevelGameFunction<T, R> implements Function<Difficulty, QuizQuestGameInfo> {
    final boolean bonusAvailable;
    final String gameId;
    final Game remote;
    final int questionCount;

    @Override
    public final QuizQuestGameInfo apply(Difficulty difficulty) {
        String id = this.gameId;
        int count = this.questionCount;
        // Unlike the counts in GameMapper, the level, its id and its number are unboxed without
        // null checks, so each must be present, or the map fails with NullPointerException.
        Level level = this.remote.getLevel();
        Long levelId = level.getId();
        long longValue = levelId.longValue();
        Level level2 = this.remote.getLevel();
        Integer levelNumber = level2.getLevelNumber();
        // The third value is fixed at 0.
        return new QuizQuestGameInfo(id, count, 0, longValue, levelNumber.intValue(), difficulty, this.bonusAvailable);
    }

    LevelGameFunction(String gameId, int questionCount, Game game, boolean bonusAvailable) {
        this.gameId = gameId;
        this.questionCount = questionCount;
        this.remote = game;
        this.bonusAvailable = bonusAvailable;
    }
}
