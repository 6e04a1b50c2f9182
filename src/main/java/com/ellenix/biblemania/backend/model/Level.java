/*
 * A full level as Gson parses it: its id, its number, its difficulty and its question list. The
 * difficulty is matched by constant name to EASY through EXPERT, and an unknown name gives null.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A Quiz Quest level with its questions.
 */
public class Level {

    @SerializedName("id")
    private Long id;

    @SerializedName("levelNumber")
    private Integer levelNumber;

    @SerializedName("difficulty")
    private LevelDifficulty difficulty;

    /**
     * Null when the key is absent.
     */
    @SerializedName("questions")
    private List<Question> questions;

    public Long getId() {
        return id;
    }

    public Integer getLevelNumber() {
        return levelNumber;
    }

    public LevelDifficulty getDifficulty() {
        return difficulty;
    }

    public List<Question> getQuestions() {
        return questions;
    }
}
