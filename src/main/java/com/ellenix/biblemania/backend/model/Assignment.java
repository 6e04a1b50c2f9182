/*
 * Gson fills the assignment's id and its question from the JSON. Nothing sets them after parsing.
 */
package com.ellenix.biblemania.backend.model;

import com.google.gson.annotations.SerializedName;

/**
 * The next question of a game.
 */
public class Assignment {

    @SerializedName("id")
    private Long id;

    @SerializedName("question")
    private Question question;

    public Long getId() {
        return id;
    }

    public Question getQuestion() {
        return question;
    }
}
