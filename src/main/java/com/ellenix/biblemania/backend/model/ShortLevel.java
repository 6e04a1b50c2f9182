/*
 * One entry of a level list. It holds the level's id, number and difficulty, plus correctAnswers,
 * questionsToAnswer, questionsAmount and an unlocked flag. Gson fills every field, there are no
 * setters, and the difficulty is matched by constant name.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * A level of the user's level list, with the user's progress in it.
 */
public class ShortLevel {

    @SerializedName("id")
    private Long id;

    @SerializedName("levelNumber")
    private Integer levelNumber;

    @SerializedName("difficulty")
    private LevelDifficulty difficulty;

    @SerializedName("correctAnswers")
    private Integer correctAnswers;

    @SerializedName("questionsToAnswer")
    private Integer questionsToAnswer;

    @SerializedName("questionsAmount")
    private Integer questionsAmount;

    /**
     * Boxed, so a missing key gives null, which reads as neither unlocked nor locked; callers must
     * handle null before unboxing.
     */
    @SerializedName("isUnlocked")
    private Boolean isUnlocked;

    public Long getId() {
        return id;
    }

    public Integer getLevelNumber() {
        return levelNumber;
    }

    public LevelDifficulty getDifficulty() {
        return difficulty;
    }

    public Integer getCorrectAnswers() {
        return correctAnswers;
    }

    public Integer getQuestionsToAnswer() {
        return questionsToAnswer;
    }

    public Integer getQuestionsAmount() {
        return questionsAmount;
    }

    public Boolean isIsUnlocked() {
        return isUnlocked;
    }
}
