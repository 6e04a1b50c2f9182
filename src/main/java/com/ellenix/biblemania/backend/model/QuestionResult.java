/*
 * Gson fills this from the reply to an answer or a skip. It holds the question, whether the answer
 * was accepted, the correct answers and the user's answers as Long lists, the reward and a status.
 * All fields are boxed or object types, so any missing key is null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Verdict on an answered or skipped question; word answers are lists of char codes.
 */
public class QuestionResult {

    @SerializedName("question")
    private Question question;

    @SerializedName("isAccepted")
    private Boolean isAccepted;

    /**
     * For a word question each entry is one character code; for example, the word "AB" arrives as
     * [65, 66].
     */
    @SerializedName("correctAnswers")
    private List<Long> correctAnswers;

    @SerializedName("userAnswers")
    private List<Long> userAnswers;

    @SerializedName("reward")
    private Reward reward;

    /**
     * Matched by constant name. SKIPPED is the only constant, so any other name gives null.
     */
    @SerializedName("status")
    private GameHistoryStatus status;

    public Question getQuestion() {
        return question;
    }

    public Boolean isAccepted() {
        return isAccepted;
    }

    public List<Long> getCorrectAnswers() {
        return correctAnswers;
    }

    public List<Long> getUserAnswers() {
        return userAnswers;
    }

    public Reward getReward() {
        return reward;
    }

    public GameHistoryStatus getStatus() {
        return status;
    }
}
