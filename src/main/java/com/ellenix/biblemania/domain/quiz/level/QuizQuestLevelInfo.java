/*
 * Immutable record of one quest level: its id, its number, the player's score on it, the score
 * range, whether it is unlocked, and its difficulty. The only derived value is isMaxScore,
 * computed from score and maxScore. Equality, hashing and the text form all use all seven fields,
 * so two entries for the same level with different scores are unequal.
 */
package com.ellenix.biblemania.domain.quiz.level;

import com.ellenix.biblemania.domain.game.quiz.Difficulty;

import kotlin.jvm.internal.Intrinsics;

public final class QuizQuestLevelInfo {
    private final long id;
    private final int levelNumber;
    private final int score;
    private final int minScore;
    private final int maxScore;
    private final boolean isUnlocked;
    private final Difficulty difficulty;

    public final long getId() {
        return id;
    }

    public final int getLevelNumber() {
        return levelNumber;
    }

    public final int getScore() {
        return score;
    }

    public final int getMinScore() {
        return minScore;
    }

    public final int getMaxScore() {
        return maxScore;
    }

    /**
     * True only when score equals maxScore exactly; a score above the maximum also gives false,
     * e.g. score 12 with maxScore 10. Nothing here keeps score between minScore and maxScore.
     */
    public final boolean isMaxScore() {
        return score == maxScore;
    }

    public final boolean isUnlocked() {
        return isUnlocked;
    }

    public final Difficulty getDifficulty() {
        return difficulty;
    }

    public QuizQuestLevelInfo(long id, int levelNumber, int score, int minScore, int maxScore, boolean isUnlocked, Difficulty difficulty) {
        // Difficulty is the only reference parameter, so it is the only one checked; Kotlin's
        // Intrinsics check fails fast on null before any field is set.
        Intrinsics.checkParameterIsNotNull(difficulty, "difficulty");
        this.id = id;
        this.levelNumber = levelNumber;
        this.score = score;
        this.minScore = minScore;
        this.maxScore = maxScore;
        this.isUnlocked = isUnlocked;
        this.difficulty = difficulty;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof QuizQuestLevelInfo) {
                QuizQuestLevelInfo quizQuestLevelInfo = (QuizQuestLevelInfo) other;
                return this.id == quizQuestLevelInfo.id && this.levelNumber == quizQuestLevelInfo.levelNumber && this.score == quizQuestLevelInfo.score && this.minScore == quizQuestLevelInfo.minScore && this.maxScore == quizQuestLevelInfo.maxScore && this.isUnlocked == quizQuestLevelInfo.isUnlocked && Intrinsics.areEqual(this.difficulty, quizQuestLevelInfo.difficulty);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * The long id is folded to an int by XOR-ing its high and low 32 bits, e.g. id 5 gives 5. Each
     * later field is added through a multiply-by-31 chain in declaration order, with the boolean
     * counted as 1 or 0. Keep this in step with equals: a field added to one must be added to the
     * other.
     */
    public int hashCode() {
        long idValue = this.id;
        int part = (int) (idValue ^ idValue >>> 32);
        int result = part * 31 + this.levelNumber;
        result = (result * 31 + this.score) * 31;
        part = this.minScore;
        result = (result + part) * 31 + this.maxScore;
        boolean unlocked = this.isUnlocked;
        result = (result * 31 + (unlocked ? 1 : 0)) * 31;
        Difficulty difficultyValue = this.difficulty;
        return result + (difficultyValue != null ? difficultyValue.hashCode() : 0);
    }

    public String toString() {
        return "QuizQuestLevelInfo(id=" + this.id + ", levelNumber=" + this.levelNumber + ", score=" + this.score + ", minScore=" + this.minScore + ", maxScore=" + this.maxScore + ", isUnlocked=" + this.isUnlocked + ", difficulty=" + this.difficulty + ")";
    }
}
