/*
 * Holds the question count, the correct-answer count, the number needed to pass and the reward.
 * Gson fills all of them, and every field is boxed, so a missing one is null rather than 0.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a finished game.
 */
public class GameResult {

    @SerializedName("questionsAmount")
    private Integer questionsAmount;

    @SerializedName("correctAnswersAmount")
    private Integer correctAnswersAmount;

    @SerializedName("questionsToPassAmount")
    private Integer questionsToPassAmount;

    /**
     * The nested object carrying the coins and points the game earned.
     */
    @SerializedName("reward")
    private Reward reward;

    public Integer getQuestionsAmount() {
        return questionsAmount;
    }

    public Integer getCorrectAnswersAmount() {
        return correctAnswersAmount;
    }

    public Integer getQuestionsToPassAmount() {
        return questionsToPassAmount;
    }

    public Reward getReward() {
        return reward;
    }
}
