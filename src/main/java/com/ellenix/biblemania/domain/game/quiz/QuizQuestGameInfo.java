/*
 * Describes a quiz quest game: the Challenge id, question count and position, plus a time limit, a
 * Difficulty and a bonus flag. Id, count and position go to the Challenge constructor tagged
 * QUIZ_QUEST and are also held locally for the overridden getters. Only the position changes
 * afterwards, through setProgress.
 */
package com.ellenix.biblemania.domain.game.quiz;

import com.ellenix.biblemania.domain.game.info.Challenge;
import com.ellenix.biblemania.domain.game.info.ChallengeType;

import org.jetbrains.annotations.NotNull;

public final class QuizQuestGameInfo extends Challenge {
    private final String gameId;
    private final int questionCount;
    private int questionPosition;
    /**
     * Stored as an int with no unit or range check; getTimeLimit returns it unchanged.
     */
    private final int timeLimit;
    @NotNull
    private final Difficulty difficulty;
    /**
     * Set at construction and never changed; read through isBonus.
     */
    private final boolean bonus;

    // stageId is accepted but not stored.
    public QuizQuestGameInfo(@NotNull String id, int questionCount, int questionPosition,
                             long stageId, int timeLimit, @NotNull Difficulty difficulty, boolean bonus) {
        super(ChallengeType.QUIZ_QUEST, id, questionCount, questionPosition);
        this.gameId = id;
        this.questionCount = questionCount;
        this.questionPosition = questionPosition;
        this.timeLimit = timeLimit;
        this.difficulty = difficulty;
        this.bonus = bonus;
    }

    @NotNull
    @Override
    public String getId() {
        return gameId;
    }

    @Override
    public int getTotal() {
        return questionCount;
    }

    @Override
    public int getProgress() {
        return questionPosition;
    }

    public final Difficulty getDifficulty() {
        return this.difficulty;
    }

    public final int getTimeLimit() {
        return this.timeLimit;
    }

    public final boolean isBonus() {
        return this.bonus;
    }

    @Override
    public void setProgress(int questionPosition) {
        this.questionPosition = questionPosition;
    }
}
